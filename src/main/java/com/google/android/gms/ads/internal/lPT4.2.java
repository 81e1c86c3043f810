package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

/**
 * Delivers a response to the owner's float_ listener.
 */
final class lPT4 implements Runnable {
    private final com.google.android.gms.internal.ads.com3 final__2;
    private final zzbb extends__2;

    lPT4(zzbb owner, com.google.android.gms.internal.ads.com3 response) {
        this.extends__2 = owner;
        this.final__2 = response;
    }

    public final void run() {
        try {
            if (this.extends__2.else_.float_ != null) {
                this.extends__2.else_.float_.throw__2(this.final__2);
                // Reached only after a successful callback.
                this.extends__2.void_(this.final__2.int_());
            }
        } catch (RemoteException e) {
            // A remote failure is logged, and void_ is skipped.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
