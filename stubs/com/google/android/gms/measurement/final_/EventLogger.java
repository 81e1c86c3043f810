// Stand-in for Play services' measurement event logger component: only the members MeasurementCore and
// the tasks call; events are not recorded.
package com.google.android.gms.measurement.final_;

import android.app.Application;

import com.google.android.gms.measurement.AppMeasurement;

final class EventLogger extends cOM3 {
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    private String appInstanceId;

    EventLogger(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    String transient_() {
        return appInstanceId;
    }

    void short__2(AppMeasurement.ConditionalUserProperty property) {
    }

    void throw__13(String origin, String name, Object value, long timestamp) {
    }
}
