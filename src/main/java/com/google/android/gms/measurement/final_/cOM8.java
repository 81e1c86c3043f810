package com.google.android.gms.measurement.final_;

/**
 * Deferred task that hands the attribute and property pair to the host's final__2 on whichever
 * thread runs it.
 */
final class cOM8 implements Runnable {
    private final MeasurementServiceImpl short_;
    private final UserAttributeParcel final__2;
    private final AppMetadata extends__2;

    cOM8(MeasurementServiceImpl host, UserAttributeParcel userAttribute, AppMetadata conditionalUserProperty) {
        this.short_ = host;
        this.final__2 = userAttribute;
        this.extends__2 = conditionalUserProperty;
    }

    @Override
    public final void run() {
        // super_() must be called before final__9.
        short_.host.super_();
        short_.host.final__9(final__2, extends__2);
    }
}
