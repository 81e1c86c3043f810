/*
 * Carries a ComponentName to a later run, which passes it to onServiceDisconnected on the
 * connection's client; the task takes no lock and changes no state of its own.
 */
package com.google.android.gms.measurement.final_;

import android.content.ComponentName;

final class ServiceDisconnectedTask
implements Runnable {
    private final MeasurementServiceConnection connection;
    private final ComponentName componentName;

    ServiceDisconnectedTask(MeasurementServiceConnection connection, ComponentName componentName) {
        this.connection = connection;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        this.connection.client.onServiceDisconnected(this.componentName);
    }
}
