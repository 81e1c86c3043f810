package com.google.android.gms.measurement.final_;

/**
 * Deferred task that hands the attribute and property pair to the host's attribute on whichever
 * thread runs it.
 */
final class cOM8 implements Runnable {
    private final MeasurementServiceImpl service;
    private final UserAttributeParcel attribute;
    private final AppMetadata appMetadata;

    cOM8(MeasurementServiceImpl service, UserAttributeParcel attribute, AppMetadata appMetadata) {
        this.service = service;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        // super_() must be called before final__9.
        service.host.super_();
        service.host.final__9(attribute, appMetadata);
    }
}
