package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class aUx implements Callable {
    private final cOM7 short_;
    private final AppMetadata throw__2;
    private final String final__2;
    private final String extends__2;

    aUx(cOM7 host, AppMetadata info, String packageName, String origin) {
        this.short_ = host;
        this.throw__2 = info;
        this.final__2 = packageName;
        this.extends__2 = origin;
    }

    /**
     * Calls super_() on the host's component before reading static_(), so the lookup never runs
     * ahead of that step.
     */
    @Override
    public final Object call() {
        this.short_.final__2.super_();
        return this.short_.final__2.static_().final__6(this.throw__2.final__2, this.final__2, this.extends__2);
    }
}
