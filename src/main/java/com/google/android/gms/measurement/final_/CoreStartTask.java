package com.google.android.gms.measurement.final_;

final class CoreStartTask implements Runnable {
    private final MeasurementCore core;
    private final MeasurementStartOptions options;

    CoreStartTask(MeasurementCore appContext, MeasurementStartOptions eventBundle) {
        this.core = appContext;
        this.options = eventBundle;
    }

    @Override
    public final void run() {
        // The order is fixed: throw__4 receives options before case_ runs.
        this.core.finishInitialization(this.options);
        this.core.case_();
    }
}
