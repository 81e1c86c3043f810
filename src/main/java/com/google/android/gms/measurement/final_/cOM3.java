package com.google.android.gms.measurement.final_;

abstract class cOM3 extends lPT8 {
    private boolean initialized;

    /**
     * Registers with the shared core during construction, before any subclass field is set.
     */
    cOM3(MeasurementCore appContext) {
        super(appContext);
        core.registerComponent(this);
    }

    protected abstract boolean onInitialize();

    final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Guard for subclass operations: throws until finally_() or initialize() has set the flag.
     */
    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Runs the protected_() hook before notifying the core, then sets the flag; a second call
     * always throws.
     */
    public final void finally_() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        protected_();
        core.onComponentInitialized();
        this.initialized = true;
    }

    // Marks the component initialized only when onInitialize() reports false.
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            core.onComponentInitialized();
            this.initialized = true;
        }
    }

    /**
     * Empty by default; subclasses override it to do work during finally_().
     */
    protected void protected_() {
    }
}
