package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventUploadTask implements Runnable {
    private final Analytics analytics;
    private final boolean atomic;
    private final boolean error;
    private final EventParcel listener;
    private final AppMetadata ratio;
    private final String value;

    EventUploadTask(Analytics analytics, boolean atomic, boolean error, EventParcel event, AppMetadata ratio, String value) {
        this.analytics = analytics;
        this.atomic = atomic;
        this.error = error;
        this.listener = event;
        this.ratio = ratio;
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
        // In the atomic path, the event is withheld (passed as null) when error is set, so only
        // the parcel goes to dispatch.
        if (this.atomic) {
            Analytics analytics = this.analytics;
            if (!this.error) {
                eventInfo = this.listener;
            }
            analytics.dispatch(measurementService, eventInfo, this.ratio);
        } else {
            try {
                // Without an app value the event goes out with the parcel, otherwise with the app value and tag
                if (TextUtils.isEmpty(this.value)) {
                    measurementService.registerEventInterceptor(this.listener, this.ratio);
                } else {
                    measurementService.setCurrentScreen(this.listener, this.value, this.analytics.logger().getTag());
                }
            } catch (RemoteException e) {
                this.analytics.logger().error().logWithArg("Failed to send event to the service", e);
            }
        }
        // Reached on both paths whenever a service was present.
        this.analytics.onEventSent();
    }
}
