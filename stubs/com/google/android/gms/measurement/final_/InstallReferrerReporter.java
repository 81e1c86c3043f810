// Stand-in for Play services' install-referrer reporter: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class InstallReferrerReporter {
    final CoM3 core;

    InstallReferrerReporter(CoM3 host) {
        this.core = host;
    }

    void throw__4(String packageName) {
    }
}
