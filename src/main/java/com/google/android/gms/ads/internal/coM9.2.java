package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

/**
 * Forwards an event to the owner's default_ listener.
 */
final class coM9 implements Runnable {
    private final com.google.android.gms.internal.ads.COn extends__2;
    private final zzbb final__2;

    coM9(zzbb owner, com.google.android.gms.internal.ads.COn event) {
        this.final__2 = owner;
        this.extends__2 = event;
    }

    public final void run() {
        try {
            // Nothing is sent when no listener is registered.
            if (this.final__2.else_.default_ != null) {
                this.final__2.else_.default_.throw__2(this.extends__2);
            }
        } catch (RemoteException e) {
            // A remote failure is logged, not rethrown.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
