package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventUploadTask implements Runnable {
    private final Analytics analytics;
    private final boolean viaDispatch;
    private final boolean skipEvent;
    private final EventParcel event;
    private final AppMetadata appMetadata;
    private final String value;

    EventUploadTask(Analytics analytics, boolean viaDispatch, boolean skipEvent, EventParcel event, AppMetadata appMetadata, String value) {
        this.analytics = analytics;
        this.viaDispatch = viaDispatch;
        this.skipEvent = skipEvent;
        this.event = event;
        this.appMetadata = appMetadata;
        this.value = value;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.analytics.service;
        // With no service connected, the data is dropped after logging and onEventSent is not
        // called.
        if (measurementService == null) {
            this.analytics.logger().error().log("Discarding data. Failed to send event to service");
            return;
        }
        EventParcel eventInfo = null;
        // In the viaDispatch path, the event is withheld (passed as null) when skipEvent is set, so only
        // the parcel goes to dispatch.
        if (this.viaDispatch) {
            if (!this.skipEvent) {
                eventInfo = this.event;
            }
            this.analytics.dispatch(measurementService, eventInfo, this.appMetadata);
        } else {
            try {
                // Without an app value the event goes out with the parcel, otherwise with the app value and tag
                if (TextUtils.isEmpty(this.value)) {
                    measurementService.registerEventInterceptor(this.event, this.appMetadata);
                } else {
                    measurementService.setCurrentScreen(this.event, this.value, this.analytics.logger().getTag());
                }
            } catch (RemoteException e) {
                this.analytics.logger().error().logWithArg("Failed to send event to the service", e);
            }
        }
        // Reached on both paths whenever a service was present.
        this.analytics.onEventSent();
    }
}
