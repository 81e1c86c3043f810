package com.google.android.gms.measurement.final_;

/**
 * Base for components that must be initialized exactly once. Passes itself to throw__2 during
 * construction, before subclass fields are set.
 */
abstract class InitializableComponent extends HostedComponent {
  private boolean final__2;

  InitializableComponent(final MeasurementCore appContext) {
    super(appContext);
    core.throw__7(this);
  }

  protected void catch_() {}

  /**
   * Subclasses call this as a guard. It throws until synchronized_() or throws_() has set the
   * flag.
   */
  protected final void continue_() {
    if (!default_()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  final boolean default_() {
    return final__2;
  }

  protected abstract boolean super_();

  public final void synchronized_() {
    if (final__2) {
      throw new IllegalStateException("Can't initialize twice");
    }

    catch_();
    core.transient_();
    final__2 = true;
  }

  public final void throws_() {
    if (final__2) {
      throw new IllegalStateException("Can't initialize twice");
    }

    // When super_() returns true, the flag stays unset, so continue_() keeps throwing.
    if (!super_()) {
        core.transient_();
        final__2 = true;
    }
  }
}
