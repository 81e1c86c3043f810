// Stand-in for Play services' measurement Google-services config component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class coM9 extends InitializableComponent {
    coM9(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }
}
