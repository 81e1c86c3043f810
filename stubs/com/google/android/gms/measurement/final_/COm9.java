// Stand-in for Play services' measurement holder whose field COM1 toggles.
package com.google.android.gms.measurement.final_;

final class COm9 {
    Target throw__2;

    interface Target {
        void throw__25(boolean enabled);
    }
}
