/*
 * Fetches conditional user properties from the client's bound IMeasurementService and hands them
 * to another thread. A shared AtomicReference serves as both the result slot and the monitor. On a
 * null service or a RemoteException the reference gets an empty list instead, and the notify
 * happens while the monitor is still held.
 */
package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class GetConditionalUserPropertiesTask
implements Runnable {
    private final MeasurementServiceClient client;
    /**
     * This object is shared with the waiting thread and run() locks on it, so a waiter must wait
     * on this same object's monitor to be woken by notify.
     */
    private final AtomicReference result;
    private final String appId;
    private final String origin;
    private final String name;
    private final AppMetadata appMetadata;

    GetConditionalUserPropertiesTask(MeasurementServiceClient client, AtomicReference result, String appId, String origin, String name, AppMetadata appMetadata) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
    }

    // Stores the fetched properties and always wakes the thread waiting on the reference.
    @Override
    public final void run() {
        // Holding this monitor is required for the notify() in the finally block, which would
        // otherwise throw IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                IMeasurementService service = this.client.service;
                if (service == null) {
                    this.client.getLogger().error().log("Failed to get conditional properties", MeasurementLogger.verbatim(this.appId), this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }
                List<ConditionalUserPropertyParcel> list;
                // An empty app id selects the lookup by AppMetadata, otherwise the lookup by app id.
                if (TextUtils.isEmpty(this.appId)) {
                    list = service.getConditionalUserProperties(this.origin, this.name, this.appMetadata);
                } else {
                    list = service.getConditionalUserPropertiesForApp(this.appId, this.origin, this.name);
                }
                this.result.set(list);
                // Reached only after a successful remote call; the null-service and failure paths
                // skip boolean_().
                this.client.boolean_();
            }
            catch (RemoteException remoteException) {
                this.client.getLogger().error().log("Failed to get conditional properties", MeasurementLogger.verbatim(this.appId), this.origin, remoteException);
                this.result.set(Collections.emptyList());
            }
            finally {
                this.result.notify();
            }
        }
    }
}
