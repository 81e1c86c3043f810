// Stand-in for Play services' measurement Google-services config component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class coM9 extends cOm6 {
    coM9(CoM3 host) {
        super(host);
    }

    @Override
    protected boolean super_() {
        return false;
    }
}
