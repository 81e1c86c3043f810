package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.ik;

/**
 * Passes a response to the owner's implements_ listener. Nothing happens when no listener is set.
 */
final class PRN implements Runnable {
    private final Lpt6 final__2;
    private final zzp extends__2;

    PRN(zzp owner, Lpt6 response) {
        this.extends__2 = owner;
        this.final__2 = response;
    }

    public final void run() {
        try {
            if (this.extends__2.else_.implements_ != null) {
                this.extends__2.else_.implements_.throw__2(this.final__2);
                // Reached only if the callback did not throw.
                this.extends__2.void_(this.final__2.int_());
            }
        } catch (RemoteException e) {
            // A remote failure is logged and skips void_.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
