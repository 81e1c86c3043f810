package com.google.android.gms.measurement.final_;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The caller waits on the reference; this task must hold its monitor to call notify.
 */
final class Lpt9
implements Runnable {
    private final com1 else_;
    private final AtomicReference final__2;
    private final String extends__2;
    private final String short_;
    private final String new_;
    private final AppMetadata case_;

    Lpt9(com1 owner, AtomicReference resultRef, String appId, String origin, String eventName, AppMetadata nul) {
        this.else_ = owner;
        this.final__2 = resultRef;
        this.extends__2 = appId;
        this.short_ = origin;
        this.new_ = eventName;
        this.case_ = nul;
    }

    // Stores the fetched properties and always wakes the thread waiting on the reference.
    @Override
    public final void run() {
        synchronized (this.final__2) {
            try {
                IMeasurementService service = this.else_.short_;
                // With no service connected, an empty list is stored so the waiter never sees a
                // stale or missing result.
                if (service == null) {
                    this.else_.getLogger().error().log("Failed to get conditional properties", MeasurementLogger.verbatim(this.extends__2), this.short_, this.new_);
                    this.final__2.set(Collections.emptyList());
                    return;
                }
                List<ConditionalUserPropertyParcel> list;
                // An empty app id selects the lookup by AppMetadata, otherwise the lookup by app id.
                if (TextUtils.isEmpty(this.extends__2)) {
                    list = service.throw__3(this.short_, this.new_, this.case_);
                } else {
                    list = service.final__2(this.extends__2, this.short_, this.new_);
                }
                this.final__2.set(list);
                this.else_.boolean_();
            }
            catch (RemoteException remoteException) {
                this.else_.getLogger().error().log("Failed to get conditional properties", MeasurementLogger.verbatim(this.extends__2), this.short_, remoteException);
                this.final__2.set(Collections.emptyList());
            }
            finally {
                // Runs on every path, including the early return, so the waiting thread is always
                // released.
                this.final__2.notify();
            }
        }
    }
}
