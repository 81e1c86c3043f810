// Stand-in for Play services' measurement service client component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

import android.content.ComponentName;

import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;

import java.util.concurrent.atomic.AtomicReference;

final class MeasurementServiceClient extends cOM3 {
    MeasurementServiceClient(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    IMeasurementService service;

    void void_() {
    }

    void break_() {
    }

    void boolean_() {
    }

    void switch_() {
    }

    boolean isConnected() {
        return service != null;
    }

    void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    void onServiceConnected(IMeasurementService service) {
        this.service = service;
    }

    /**
     * The body is empty, so in this stub nothing reaches the service.
     */
    void sendParcel(IMeasurementService service, AbstractSafeParcelable value, AppMetadata app) {
    }

    void throw__12(AtomicReference<Object> result) {
    }

    void throw__14(AtomicReference result, String appId, String origin, String name, boolean includeInternal) {
    }
}
