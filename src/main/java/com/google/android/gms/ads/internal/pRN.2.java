package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

/**
 * Wraps hg in a gg with every other field null and hands it to zzb.
 */
final class pRN implements Runnable {
    private final hg extends__2;
    private final zzbb final__2;

    pRN(zzbb owner, hg info) {
        this.final__2 = owner;
        this.extends__2 = info;
    }

    public final void run() {
        zzc owner = this.final__2;
        owner.zzb(new gg(this.extends__2, null, null, null, null, null, null, null));
    }
}
