package com.google.android.gms.measurement.final_;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the property query on the service client with the captured arguments; the result
 * lands in the shared reference.
 */
final class NUL
implements Runnable {
    private final EventLogger eventLogger;
    private final AtomicReference result;
    private final String appId;
    private final String origin;
    private final String name;
    private final boolean includeDisabled;

    NUL(EventLogger eventLogger, AtomicReference result, String appId, String origin, String name, boolean includeDisabled) {
        this.eventLogger = eventLogger;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeDisabled = includeDisabled;
    }

    @Override
    public final void run() {
        this.eventLogger.core.getServiceClient().throw__14(this.result, this.appId, this.origin, this.name, this.includeDisabled);
    }
}
