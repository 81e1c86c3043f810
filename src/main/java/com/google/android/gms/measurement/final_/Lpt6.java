package com.google.android.gms.measurement.final_;

final class Lpt6
implements Runnable {
    private final MeasurementServiceImpl service;
    private final ConditionalUserPropertyParcel property;
    private final AppMetadata appMetadata;

    Lpt6(MeasurementServiceImpl service, ConditionalUserPropertyParcel property, AppMetadata appMetadata) {
        this.service = service;
        this.property = property;
        this.appMetadata = appMetadata;
    }

    /**
     * super_() runs on the target before final__8 is given the value and its AppMetadata.
     */
    @Override
    public final void run() {
        this.service.host.super_();
        this.service.host.final__8(this.property, this.appMetadata);
    }
}
