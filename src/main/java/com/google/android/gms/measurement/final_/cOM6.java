package com.google.android.gms.measurement.final_;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class cOM6 implements Runnable {
    private final com1 short_;
    private final AtomicReference final__2;
    private final AppMetadata extends__2;

    cOM6(com1 analytics, AtomicReference reference, AppMetadata conditionalUserProperty) {
        this.short_ = analytics;
        this.final__2 = reference;
        this.extends__2 = conditionalUserProperty;
    }

    @Override
    public final void run() {
        // Holds the reference's monitor so the notify() in finally wakes a waiting caller on every
        // path: success, missing service or RemoteException.
        synchronized (final__2) {
            try {
                IMeasurementService service = short_.short_;
                if (service == null) {
                    short_.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                final__2.set(service.short_(extends__2));
                String value = (String) final__2.get();
                // Only a non-null id is pushed to the two stores; the reference itself may still
                // end up null.
                if (value != null) {
                    short_.synchronized_().throw__9(value);
                    short_.getPreferences().implements_.throw__3(value);
                }
                short_.boolean_();
            } catch (RemoteException e) {
                short_.getLogger().error().log("Failed to get app instance id", e);
            } finally {
                final__2.notify();
            }
        }
    }
}
