/*
 * Task that delivers a COn event to the owner's else_.default_ when that field is set.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.COn;
import com.google.android.gms.internal.ads.ik;

final class ZzbbCOnRunnable implements Runnable {
    private final COn event;
    private final zzbb owner;

    ZzbbCOnRunnable(zzbb owner, COn event) {
        this.owner = owner;
        this.event = event;
    }

    public final void run() {
        try {
            // A null default_ makes the task do nothing; the event is not kept for later.
            if (this.owner.else_.default_ != null) {
                this.owner.else_.default_.throw__2(this.event);
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
