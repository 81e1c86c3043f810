// Stand-in for Play services' install-referrer reporter: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class LPT8 {
    final CoM3 throw__2;

    LPT8(CoM3 host) {
        this.throw__2 = host;
    }

    void throw__4(String packageName) {
    }
}
