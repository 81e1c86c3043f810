/*
 * When run, builds a gg from the stored hg plus seven null arguments and hands it to zzb on the
 * zzh it was constructed with.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class ZzhResponseRunnable implements Runnable {
    private final zzh owner;
    private final hg request;

    ZzhResponseRunnable(zzh handler, hg request) {
        this.owner = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        this.owner.zzb(new gg(this.request, null, null, null, null, null, null, null));
    }
}
