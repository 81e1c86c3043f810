package com.google.android.gms.measurement.final_;

final class CoM5 implements Runnable {
    private final CoM3 final__2;
    private final MeasurementLogger extends__2;

    CoM5(COm3 owner, CoM3 measurement, MeasurementLogger logger) {
        final__2 = measurement;
        extends__2 = logger;
    }

    @Override
    public final void run() {
        // do_() is assigned only in throw__4. Before that it is null, and the run only logs an
        // error.
        if (final__2.do_() == null) {
            extends__2.error().log("Install Referrer Reporter is null");
            return;
        }
        LPT8 reporter = final__2.do_();
        reporter.throw__2.this_();
        reporter.throw__4(reporter.throw__2.getContext().getPackageName());
    }
}
