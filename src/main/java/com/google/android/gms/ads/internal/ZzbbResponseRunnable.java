/*
 * When run, wraps the hg captured at construction in a new gg, with null for the other seven
 * arguments, and passes it to the owner's zzb.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class ZzbbResponseRunnable implements Runnable {
    private final hg request;
    private final zzbb owner;

    ZzbbResponseRunnable(zzbb owner, hg info) {
        this.owner = owner;
        this.request = info;
    }

    public final void run() {
        this.owner.zzb(new gg(this.request, null, null, null, null, null, null, null));
    }
}
