package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.ik;

final class CON implements Runnable {
    private final zzbb extends__2;
    private final Lpt6 final__2;

    CON(zzbb owner, Lpt6 argument) {
        this.extends__2 = owner;
        this.final__2 = argument;
    }

    @Override
    public final void run() {
        try {
            // Skipped while implements_ is null. void_ runs only after throw__2 returns; a
            // RemoteException skips it and is only logged.
            if (this.extends__2.else_.implements_ != null) {
                this.extends__2.else_.implements_.throw__2(this.final__2);
                this.extends__2.void_(this.final__2.int_());
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
