// Stand-in for Play services' measurement event dispatcher component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class Com3 extends cOM3 {
    Com3(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    void throw__10(String name, Lpt3 event) {
    }
}
