package com.google.android.gms.measurement.final_;

final class nUl implements Runnable {
    private final LpT4 extends__2;
    private final IMeasurementService final__2;

    nUl(LpT4 serviceConnection, IMeasurementService componentName) {
        this.extends__2 = serviceConnection;
        this.final__2 = componentName;
    }

    @Override
    public final void run() {
        // The flag reset, the while_() check and the handoff run as one step for any code locking
        // the same LpT4.
        synchronized (this.extends__2) {
            LpT4.access$000(this.extends__2, false);
            if (!this.extends__2.extends__2.while_()) {
                this.extends__2.extends__2.getLogger().verbose().log("Connected to service");
                this.extends__2.extends__2.throw__6(this.final__2);
            }
        }
    }
}
