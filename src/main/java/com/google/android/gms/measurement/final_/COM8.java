/*
 * Runnable that captures a service, a user attribute and app metadata at construction and, when
 * run, calls super_() on the service's host before passing the attribute and metadata to its
 * throw__22 method.
 */
package com.google.android.gms.measurement.final_;

/**
 * Hands a user attribute and its conditional property to the owner's handler.
 */
final class COM8 implements Runnable {
    private final UserAttributeParcel attribute;
    private final AppMetadata appMetadata;
    private final MeasurementServiceImpl service;

    COM8(MeasurementServiceImpl service, UserAttributeParcel attribute, AppMetadata appMetadata) {
        this.service = service;
        this.attribute = attribute;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        service.host.super_();
        service.host.throw__22(this.attribute, this.appMetadata);
    }
}
