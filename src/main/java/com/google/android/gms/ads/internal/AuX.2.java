package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class AuX implements Runnable {
    private final zzh extends__2;
    private final hg final__2;

    AuX(zzh handler, hg request) {
        this.extends__2 = handler;
        this.final__2 = request;
    }

    /**
     * Wraps the stored request in a new gg; every other constructor argument is null.
     */
    @Override
    public final void run() {
        this.extends__2.zzb(new gg(this.final__2, null, null, null, null, null, null, null));
    }
}
