package com.google.android.gms.measurement.final_;

/**
 * Base for components that must be initialized exactly once. Passes itself to the core during
 * construction, before subclass fields are set.
 */
abstract class InitializableComponent extends HostedComponent {
  private boolean initialized;

  InitializableComponent(final MeasurementCore appContext) {
    super(appContext);
    // Registration happens in the base constructor, so the core counts the component even if the
    // subclass constructor later throws.
    core.registerComponent(this);
  }

  protected void catch_() {}

  /**
   * Subclasses call this as a guard. It throws until synchronized_() or initialize() has set the
   * flag.
   */
  protected final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  final boolean isInitialized() {
    return initialized;
  }

  protected abstract boolean onInitialize();

  /**
   * Unlike initialize(), this never calls onInitialize() and always marks the component
   * initialized and counted.
   */
  public final void synchronized_() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    catch_();
    core.onComponentInitialized();
    initialized = true;
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    // When onInitialize() returns true, the flag stays unset, so checkInitialized() keeps throwing.
    if (!onInitialize()) {
        core.onComponentInitialized();
        initialized = true;
    }
  }
}
