package com.google.android.gms.ads.internal;

/**
 * Holds the listener that lPT6 notifies through onAdClicked.
 */
public final class zzab {
    final zzx throw__2;

    public zzab(zzx listener) {
        this.throw__2 = listener;
    }
}
