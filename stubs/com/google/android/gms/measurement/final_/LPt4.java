// Stand-in for Play services' measurement session/engagement tracker component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class LPt4 extends cOM3 {
    LPt4(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    void void_() {
    }

    void throw__3(long timestamp) {
    }

    void final__3(long timestamp) {
    }

    void extends__3(long timestamp) {
    }
}
