package com.google.android.gms.measurement.final_;

/**
 * Hands a user attribute and its conditional property to the owner's handler.
 */
final class COM8 implements Runnable {
    private final UserAttributeParcel final__2;
    private final AppMetadata extends__2;
    private final MeasurementServiceImpl short_;

    COM8(MeasurementServiceImpl owner, UserAttributeParcel task, AppMetadata callback) {
        this.short_ = owner;
        this.final__2 = task;
        this.extends__2 = callback;
    }

    @Override
    public final void run() {
        short_.host.super_();
        short_.host.throw__22(this.final__2, this.extends__2);
    }
}
