package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.LPT1;

/**
 * Base for components tied to one auX host; the getters below forward to that host's accessors.
 */
class Aux extends HostedComponent implements ComponentEnvironment {
    protected final auX final__2;

    Aux(auX appMeasurementHost) {
        super(appMeasurementHost.throws_());
        LPT1.throw__3(appMeasurementHost);
        this.final__2 = appMeasurementHost;
    }

    public coM3 continue_() {
        return this.final__2.float_();
    }

    public nul default_() {
        return this.final__2.volatile_();
    }

    public ServiceDatabase synchronized_() {
        return this.final__2.getDatabase();
    }
}
