/*
 * Fetches the app instance id from the remote measurement service into a shared AtomicReference
 * while holding that reference's monitor, then notifies it so a thread waiting on the same object
 * can read the result. A non-null id is also given to the event logger and saved in persisted
 * config.
 */
package com.google.android.gms.measurement.final_;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class GetAppInstanceIdTask implements Runnable {
    private final MeasurementServiceClient client;
    private final AtomicReference result;
    private final AppMetadata appMetadata;

    GetAppInstanceIdTask(MeasurementServiceClient client, AtomicReference result, AppMetadata appMetadata) {
        this.client = client;
        this.result = result;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                IMeasurementService service = client.service;
                if (service == null) {
                    client.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                result.set(service.getAppInstanceId(appMetadata));
                String value = (String) result.get();
                if (value != null) {
                    client.getEventLogger().setAppInstanceId(value);
                    client.getPersistedConfig().appInstanceId.setValue(value);
                }
                client.boolean_();
            } catch (RemoteException e) {
                client.getLogger().error().log("Failed to get app instance id", e);
            } finally {
                // notify() runs in finally, so the early return and the RemoteException path also
                // wake a waiter; it needs the monitor held by the synchronized block.
                result.notify();
            }
        }
    }
}
