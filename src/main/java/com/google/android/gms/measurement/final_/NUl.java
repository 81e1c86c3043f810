package com.google.android.gms.measurement.final_;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Passes the property to EventLogger.short__2 on the thread that runs this task.
 */
final class NUl
implements Runnable {
    private final EventLogger eventLogger;
    private final AppMeasurement.ConditionalUserProperty property;

    NUl(EventLogger eventLogger, AppMeasurement.ConditionalUserProperty property) {
        this.eventLogger = eventLogger;
        this.property = property;
    }

    @Override
    public final void run() {
        this.eventLogger.short__2(this.property);
    }
}
