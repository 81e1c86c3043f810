package com.google.android.gms.measurement.final_;

final class Lpt6
implements Runnable {
    private final MeasurementServiceImpl short_;
    private final ConditionalUserPropertyParcel final__2;
    private final AppMetadata extends__2;

    Lpt6(MeasurementServiceImpl owner, ConditionalUserPropertyParcel value, AppMetadata nul) {
        this.short_ = owner;
        this.final__2 = value;
        this.extends__2 = nul;
    }

    /**
     * super_() runs on the target before final__8 is given the value and its AppMetadata.
     */
    @Override
    public final void run() {
        this.short_.host.super_();
        this.short_.host.final__8(this.final__2, this.extends__2);
    }
}
