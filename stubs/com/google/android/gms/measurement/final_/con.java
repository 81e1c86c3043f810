// Stand-in for Play services' service-side component base (zzez): the initialization guard.
package com.google.android.gms.measurement.final_;

abstract class con extends Aux {
    private boolean initialized;

    con(auX host) {
        super(host);
    }

    protected abstract boolean throws_();

    protected final void catch_() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
