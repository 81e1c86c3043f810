/*
 * Task that gives an Lpt6 to the owner's else_.implements_ and afterwards passes the Lpt6's int_()
 * to the owner's void_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.ik;

final class ZzpWrappedAdRunnable implements Runnable {
    private final Lpt6 ad;
    private final zzp owner;

    ZzpWrappedAdRunnable(zzp owner, Lpt6 response) {
        this.owner = owner;
        this.ad = response;
    }

    public final void run() {
        try {
            // When implements_ is null the task ends without either call.
            if (this.owner.else_.implements_ != null) {
                this.owner.else_.implements_.throw__2(this.ad);
                // Reached only if throw__2 did not throw; a RemoteException skips this and is only
                // logged.
                this.owner.void_(this.ad.int_());
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
