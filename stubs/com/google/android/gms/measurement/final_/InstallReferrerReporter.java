// Stand-in for Play services' install-referrer reporter: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class InstallReferrerReporter {
    final MeasurementCore core;

    InstallReferrerReporter(MeasurementCore host) {
        this.core = host;
    }

    void throw__4(String packageName) {
    }
}
