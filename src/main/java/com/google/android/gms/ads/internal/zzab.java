package com.google.android.gms.ads.internal;

/**
 * Holds the listener that MapperClickHandler notifies through onAdClicked.
 */
public final class zzab {
    final zzx listener;

    public zzab(zzx listener) {
        this.listener = listener;
    }
}
