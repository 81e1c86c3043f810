/*
 * Runnable that passes a com3 ad to the owner's else_.float_ listener, then hands the ad's int_()
 * value to the owner's void_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.com3;
import com.google.android.gms.internal.ads.ik;

final class ZzpCom3AdRunnable implements Runnable {
    private final zzp owner;
    private final com3 ad;

    ZzpCom3AdRunnable(zzp owner, com3 argument) {
        this.owner = owner;
        this.ad = argument;
    }

    @Override
    public final void run() {
        try {
            // With no float_ listener set, the run does nothing.
            if (this.owner.else_.float_ != null) {
                this.owner.else_.float_.throw__2(this.ad);
                // Reached only if throw__2 returned without a RemoteException.
                this.owner.void_(this.ad.int_());
            }
        } catch (RemoteException e) {
            // The RemoteException is passed to ik.short__2 and is not rethrown.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
