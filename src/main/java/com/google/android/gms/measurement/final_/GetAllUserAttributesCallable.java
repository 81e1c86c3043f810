package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

/**
 * Returns every user attribute stored for the app, with no origin or name filter, unlike
 * GetUserAttributesCallable.
 */
final class GetAllUserAttributesCallable implements Callable {
    private final MeasurementServiceImpl service;
    private final AppMetadata appMetadata;

    GetAllUserAttributesCallable(MeasurementServiceImpl service, AppMetadata appMetadata) {
        this.service = service;
        this.appMetadata = appMetadata;
    }

    /**
     * Same order as GetUserAttributesCallable: super_() first, then the lookup keyed by the app id of the AppMetadata.
     */
    @Override
    public final Object call() {
        this.service.host.super_();
        // The Callable is raw, so callers must cast the result.
        return this.service.host.getDatabase().getAllUserAttributes(this.appMetadata.appId);
    }
}
