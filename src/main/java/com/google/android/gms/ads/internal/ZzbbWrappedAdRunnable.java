/*
 * Runnable that passes an Lpt6 ad to the owner's else_.implements_ listener, then hands the ad's
 * int_() value to the owner's void_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.ik;

final class ZzbbWrappedAdRunnable implements Runnable {
    private final zzbb owner;
    private final Lpt6 ad;

    ZzbbWrappedAdRunnable(zzbb owner, Lpt6 argument) {
        this.owner = owner;
        this.ad = argument;
    }

    @Override
    public final void run() {
        try {
            // If implements_ is null, neither call is made.
            if (this.owner.else_.implements_ != null) {
                this.owner.else_.implements_.throw__2(this.ad);
                // Skipped when throw__2 throws RemoteException.
                this.owner.void_(this.ad.int_());
            }
        } catch (RemoteException e) {
            // The RemoteException is passed to ik.short__2 and is not rethrown.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
