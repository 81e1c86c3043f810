// Stand-in for Play services' measurement network-reachability registry component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class lpT1 extends InitializableComponent {
    lpT1(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }
}
