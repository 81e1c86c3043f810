// Stand-in for Play services' measurement service connection: holds the client it reports to.
package com.google.android.gms.measurement.final_;

final class MeasurementServiceConnection {
    MeasurementServiceClient client;

    static boolean setConnecting(MeasurementServiceConnection connection, boolean connecting) {
        return connecting;
    }
}
