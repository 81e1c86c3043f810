package com.google.android.gms.measurement.final_;

final class CoreStartTask implements Runnable {
    private final MeasurementCore extends__2;
    private final MeasurementStartOptions final__2;

    CoreStartTask(MeasurementCore appContext, MeasurementStartOptions eventBundle) {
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
