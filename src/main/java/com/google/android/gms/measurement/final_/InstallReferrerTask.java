package com.google.android.gms.measurement.final_;

/**
 * Reports for the app's own package name. If run before finishInitialization, it logs an error and
 * reports nothing.
 */
final class InstallReferrerTask implements Runnable {
    private final MeasurementCore core;
    private final MeasurementLogger logger;

    InstallReferrerTask(COm3 owner, MeasurementCore measurement, MeasurementLogger logger) {
        core = measurement;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // The reporter is assigned only in finishInitialization. Before that it is null, and the run only logs an
        // error.
        if (core.getInstallReferrerReporter() == null) {
            logger.error().log("Install Referrer Reporter is null");
            return;
        }
        // Read again after the null check. The only assignment shown is in finishInitialization,
        // so the value is non-null here.
        InstallReferrerReporter reporter = core.getInstallReferrerReporter();
        reporter.core.this_();
        reporter.throw__4(reporter.core.getContext().getPackageName());
    }
}
