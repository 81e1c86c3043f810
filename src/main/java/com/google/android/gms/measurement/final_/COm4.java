package com.google.android.gms.measurement.final_;

/**
 * Delayed task that calls void_() on its owner when it runs.
 */
final class COm4 extends lpt8 {
    private final LPt4 new_;

    COm4(LPt4 owner, LPT6 component) {
        super(component);
        this.new_ = owner;
    }

    @Override
    public final void final__2() {
        this.new_.void_();
    }
}
