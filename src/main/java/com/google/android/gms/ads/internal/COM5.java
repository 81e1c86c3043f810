package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM3;
import com.google.android.gms.internal.ads.ik;

final class COM5 implements Runnable {
    private final zzbb extends__2;
    private final CoM3 final__2;

    COM5(zzbb owner, CoM3 argument) {
        this.extends__2 = owner;
        this.final__2 = argument;
    }

    @Override
    public final void run() {
        try {
            // Skipped while static_ is null. void_ follows only a successful throw__2; a
            // RemoteException bypasses it and is only logged.
            if (this.extends__2.else_.static_ != null) {
                this.extends__2.else_.static_.throw__2(this.final__2);
                this.extends__2.void_(this.final__2.int_());
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
