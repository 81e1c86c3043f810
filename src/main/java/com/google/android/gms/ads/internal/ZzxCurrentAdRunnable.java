/*
 * When run, reads zzbsu from the owner's else_ field and passes it back to that same owner's
 * extends__3.
 */
package com.google.android.gms.ads.internal;

final class ZzxCurrentAdRunnable implements Runnable {
    private final zzx owner;

    ZzxCurrentAdRunnable(zzx owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.extends__3(this.owner.else_.zzbsu);
    }
}
