/*
 * Task that hands a com3 to the owner's else_.float_ and then passes the com3's int_() to the
 * owner's void_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.com3;
import com.google.android.gms.internal.ads.ik;

final class ZzbbCom3AdRunnable implements Runnable {
    private final com3 ad;
    private final zzbb owner;

    ZzbbCom3AdRunnable(zzbb owner, com3 response) {
        this.owner = owner;
        this.ad = response;
    }

    public final void run() {
        try {
            // With float_ null neither call happens.
            if (this.owner.else_.float_ != null) {
                this.owner.else_.float_.throw__2(this.ad);
                // void_ runs only after throw__2 returns normally; a RemoteException skips it and
                // is logged.
                this.owner.void_(this.ad.int_());
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
