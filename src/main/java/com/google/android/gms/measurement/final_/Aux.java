package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Base for components tied to one auX host; the getters below forward to that host's accessors.
 */
class Aux extends Com8 implements LPT6 {
    protected final auX final__2;

    Aux(auX appMeasurementHost) {
        super(appMeasurementHost.throws_());
        Preconditions.checkNotNull(appMeasurementHost);
        this.final__2 = appMeasurementHost;
    }

    public coM3 continue_() {
        return this.final__2.float_();
    }

    public nul default_() {
        return this.final__2.volatile_();
    }

    public LPt6 synchronized_() {
        return this.final__2.static_();
    }
}
