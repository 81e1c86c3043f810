package com.google.android.gms.measurement.final_;

final class CoreStartTask implements Runnable {
    private final MeasurementCore core;
    /**
     * The core receives these options only when run executes, not when the task is created.
     */
    private final MeasurementStartOptions options;

    CoreStartTask(MeasurementCore core, MeasurementStartOptions options) {
        this.core = core;
        this.options = options;
    }

    @Override
    public final void run() {
        // The order is fixed: finishInitialization receives the options before start runs.
        this.core.finishInitialization(this.options);
        this.core.start();
    }
}
