/*
 * Handler that casts the received object to qp and forwards it to the owner's final__7; an object
 * that is not a qp throws ClassCastException.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;

final class ZzhAdViewHandler implements zzu {
    private final zzh owner;

    ZzhAdViewHandler(zzh handler) {
        this.owner = handler;
    }

    @Override
    public final void zza(Object obj, Map map) {
        this.owner.final__7((qp) obj);
    }
}
