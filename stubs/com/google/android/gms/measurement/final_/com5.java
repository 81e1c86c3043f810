// Stand-in for Play services' measurement ad-exposure tracker: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class com5 extends HostedComponent {
    com5(MeasurementCore host) {
        super(host);
    }

    void extends__3(String adUnitId, long timestamp) {
    }

    void short__2(String adUnitId, long timestamp) {
    }

    void final__3(long timestamp) {
    }
}
