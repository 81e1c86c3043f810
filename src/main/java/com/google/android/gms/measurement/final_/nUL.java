package com.google.android.gms.measurement.final_;

final class nUL implements Runnable {
    private final CoM3 extends__2;
    private final COm1 final__2;

    nUL(CoM3 appContext, COm1 eventBundle) {
        this.extends__2 = appContext;
        this.final__2 = eventBundle;
    }

    @Override
    public final void run() {
        // The order is fixed: throw__4 receives final__2 before case_ runs.
        this.extends__2.throw__4(this.final__2);
        this.extends__2.case_();
    }
}
