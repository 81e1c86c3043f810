/*
 * Runnable that builds a new gg from the owner's final__2, with seven null arguments, and passes
 * it to owner.new_.zzb.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;

final class Lpt8ResponseRunnable implements Runnable {
    private final LPT8 owner;

    Lpt8ResponseRunnable(LPT8 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.new_.zzb(new gg(this.owner.final__2, null, null, null, null, null, null, null));
    }
}
