package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;

final class CoM8 implements zzu {
    private final zzh throw__2;

    CoM8(zzh handler) {
        this.throw__2 = handler;
    }

    /**
     * The event object must be a qp, or the cast throws ClassCastException.
     */
    @Override
    public final void zza(Object obj, Map map) {
        this.throw__2.final__7((qp) obj);
    }
}
