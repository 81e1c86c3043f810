/*
 * Runnable that passes a CoM3 ad to the owner's else_.static_ listener, then hands the ad's int_()
 * value to the owner's void_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM3;
import com.google.android.gms.internal.ads.ik;

final class ZzpCoM3AdRunnable implements Runnable {
    private final zzp owner;
    private final CoM3 ad;

    ZzpCoM3AdRunnable(zzp owner, CoM3 argument) {
        this.owner = owner;
        this.ad = argument;
    }

    @Override
    public final void run() {
        try {
            // With no static_ listener set, the run does nothing.
            if (this.owner.else_.static_ != null) {
                this.owner.else_.static_.throw__2(this.ad);
                // Reached only if throw__2 returned without a RemoteException.
                this.owner.void_(this.ad.int_());
            }
        } catch (RemoteException e) {
            // The RemoteException is passed to ik.short__2 and is not rethrown.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
