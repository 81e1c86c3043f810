package com.google.android.gms.measurement.final_;

abstract class cOM3 extends lPT8 {
    private boolean final__2;

    /**
     * Registers with the shared throw__2 during construction, before any subclass field is set.
     */
    cOM3(MeasurementCore appContext) {
        super(appContext);
        core.throw__6(this);
    }

    protected abstract boolean abstract_();

    final boolean const_() {
        return this.final__2;
    }

    /**
     * Guard for subclass operations: throws until finally_() or import_() has set the flag.
     */
    protected final void do_() {
        if (!const_()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Runs the protected_() hook before notifying throw__2, then sets the flag; a second call
     * always throws.
     */
    public final void finally_() {
        if (this.final__2) {
            throw new IllegalStateException("Can't initialize twice");
        }
        protected_();
        core.transient_();
        this.final__2 = true;
    }

    // Marks the component initialized only when abstract_() reports false.
    public final void import_() {
        if (this.final__2) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!abstract_()) {
            core.transient_();
            this.final__2 = true;
        }
    }

    /**
     * Empty by default; subclasses override it to do work during finally_().
     */
    protected void protected_() {
    }
}
