package com.google.android.gms.ads.internal;

final class AUX implements Runnable {
    private final zzx final__2;

    AUX(zzx owner) {
        this.final__2 = owner;
    }

    /**
     * The owner's else_.zzbsu is read when run, not when constructed.
     */
    @Override
    public final void run() {
        this.final__2.extends__3(this.final__2.else_.zzbsu);
    }
}
