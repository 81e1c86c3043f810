package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

/**
 * Builds a fresh vm0 on each call from the owner's zzsp and the ad view.
 */
final class com9 implements br {
    private final gg final__2;
    private final zzal throw__2;

    com9(zzal owner, gg info) {
        this.throw__2 = owner;
        this.final__2 = info;
    }

    @Override
    public final void throw__2() {
        zza owner = this.throw__2;
        gg info = this.final__2;
        // info.final__2 must be non-null.
        new vm0(owner.else_.zzsp, info.final__2.getView()).throw__7(info.final__2);
    }
}
