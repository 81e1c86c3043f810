package com.google.android.gms.measurement.final_;

/**
 * Delayed task that calls void_() on its owner when it runs.
 */
final class COm4 extends DelayedTask {
    private final LPt4 target;

    COm4(LPt4 target, ComponentEnvironment component) {
        super(component);
        this.target = target;
    }

    /**
     * Each run calls void_() on the target fixed at construction.
     */
    @Override
    public final void runDelayed() {
        this.target.void_();
    }
}
