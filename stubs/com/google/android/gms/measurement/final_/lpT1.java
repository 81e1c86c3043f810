// Stand-in for Play services' measurement network-reachability registry component: only the members the measurement files call.
package com.google.android.gms.measurement.final_;

final class lpT1 extends cOm6 {
    lpT1(CoM3 host) {
        super(host);
    }

    @Override
    protected boolean super_() {
        return false;
    }
}
