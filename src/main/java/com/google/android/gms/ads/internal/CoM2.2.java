package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;

final class CoM2 implements Runnable {
    private final LPT8 final__2;

    CoM2(LPT8 owner) {
        this.final__2 = owner;
    }

    /**
     * The owner's final__2 is read at run time. All other gg arguments are null.
     */
    @Override
    public final void run() {
        this.final__2.new_.zzb(new gg(this.final__2.final__2, null, null, null, null, null, null, null));
    }
}
