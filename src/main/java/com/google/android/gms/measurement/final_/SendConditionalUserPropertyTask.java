/*
 * Sends a conditional user property to the client's bound service, either through
 * client.sendParcel or by a direct remote call.
 */
package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

final class SendConditionalUserPropertyTask implements Runnable {
    private final MeasurementServiceClient client;
    private final boolean viaClient;
    private final boolean skipProperty;
    private final ConditionalUserPropertyParcel property;
    private final AppMetadata appMetadata;
    private final ConditionalUserPropertyParcel previous;

    SendConditionalUserPropertyTask(MeasurementServiceClient client, boolean viaClient, boolean skipProperty, ConditionalUserPropertyParcel property, AppMetadata parcel, ConditionalUserPropertyParcel previous) {
        this.client = client;
        this.viaClient = viaClient;
        this.skipProperty = skipProperty;
        this.property = property;
        this.appMetadata = parcel;
        this.previous = previous;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        // With no bound service the data is dropped after logging, and boolean_() is not called.
        if (service == null) {
            client.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        if (viaClient) {
            // When skipProperty is true, null is sent instead of the property, with the
            // AppMetadata still attached.
            client.sendParcel(service, skipProperty ? null : property, appMetadata);
        } else {
            try {
                // An empty final__2 on previous selects the overload that also sends appMetadata;
                // otherwise only the property goes out.
                if (TextUtils.isEmpty(previous.final__2)) {
                    service.setConditionalUserProperty(property, appMetadata);
                } else {
                    service.setConditionalUserProperty(property);
                }
            } catch (RemoteException e) {
                client.getLogger().error().log("Failed to send conditional user property to the service", e);
            }
        }
        // Runs on both paths, including after a RemoteException is logged, because the catch block
        // does not return.
        client.boolean_();
    }
}
