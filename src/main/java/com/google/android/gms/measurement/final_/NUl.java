package com.google.android.gms.measurement.final_;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Passes the property to EventLogger.short__2 on the thread that runs this task.
 */
final class NUl
implements Runnable {
    private final EventLogger extends__2;
    private final AppMeasurement.ConditionalUserProperty final__2;

    NUl(EventLogger owner, AppMeasurement.ConditionalUserProperty property) {
        this.extends__2 = owner;
        this.final__2 = property;
    }

    @Override
    public final void run() {
        this.extends__2.short__2(this.final__2);
    }
}
