/*
 * Callable whose result comes from calling zza, with the owner's else_.zzsp, on the object
 * returned by else_.signals.throw__5().
 */
package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

final class SignalsCallable implements Callable {
    private final zzc owner;

    SignalsCallable(zzc owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return this.owner.else_.signals.throw__5().zza(this.owner.else_.zzsp);
    }
}
