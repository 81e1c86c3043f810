package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

final class LPt7 implements Callable {
    private final zzc throw__2;

    LPt7(zzc owner) {
        this.throw__2 = owner;
    }

    @Override
    public final Object call() {
        // else_ and its fields are read when call runs, not when constructed.
        return this.throw__2.else_.extends__2.throw__5().zza(this.throw__2.else_.zzsp);
    }
}
