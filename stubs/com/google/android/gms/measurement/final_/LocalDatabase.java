// Stand-in for Play services' measurement local database component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class LocalDatabase extends cOM3 {
    LocalDatabase(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    void void_() {
    }
}
