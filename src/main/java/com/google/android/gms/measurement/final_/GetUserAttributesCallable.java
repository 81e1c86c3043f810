package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

/**
 * Filters by origin and name within one app. The app comes from the AppMetadata, not from a String
 * id.
 */
final class GetUserAttributesCallable implements Callable {
    private final MeasurementServiceImpl service;
    private final AppMetadata appMetadata;
    private final String origin;
    private final String name;

    GetUserAttributesCallable(MeasurementServiceImpl service, AppMetadata appMetadata, String origin, String name) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.origin = origin;
        this.name = name;
    }

    /**
     * Calls super_() on the host's component before reading getDatabase(), so the lookup never runs
     * ahead of that step.
     */
    @Override
    public final Object call() {
        this.service.host.super_();
        // The Callable is raw, so callers must cast the result.
        return this.service.host.getDatabase().getUserAttributes(this.appMetadata.appId, this.origin, this.name);
    }
}
