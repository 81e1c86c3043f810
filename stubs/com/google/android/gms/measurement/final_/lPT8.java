// Stand-in for Play services' measurement component base between Com8 and cOM3: it adds the
// accessor of the app-instance-id holder.
package com.google.android.gms.measurement.final_;

abstract class lPT8 extends Com8 {
    lPT8(CoM3 host) {
        super(host);
    }

    public LPT7 synchronized_() {
        return throw__2.float_();
    }
}
