// Stand-in for Play services' measurement service connection: holds the client it reports to.
package com.google.android.gms.measurement.final_;

final class LpT4 {
    com1 extends__2;

    static boolean access$000(LpT4 connection, boolean connecting) {
        return connecting;
    }
}
