// Stand-in for Play services' measurement app-metadata component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class COm5 extends cOM3 {
    COm5(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    String while_() {
        return getContext().getPackageName();
    }

    String void_() {
        return null;
    }

    String break_() {
        return null;
    }
}
