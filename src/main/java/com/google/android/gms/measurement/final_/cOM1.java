package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class cOM1 implements Callable {
    private final cOM7 final__2;
    private final AppMetadata throw__2;

    cOM1(cOM7 host, AppMetadata info) {
        this.final__2 = host;
        this.throw__2 = info;
    }

    /**
     * Same order as aUx: super_() first, then the lookup keyed by the info object's final__2.
     */
    @Override
    public final Object call() {
        this.final__2.final__2.super_();
        return this.final__2.final__2.static_().throw__13(this.throw__2.final__2);
    }
}
