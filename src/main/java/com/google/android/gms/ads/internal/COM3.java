package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.com3;
import com.google.android.gms.internal.ads.ik;

final class COM3 implements Runnable {
    private final zzp extends__2;
    private final com3 final__2;

    COM3(zzp owner, com3 argument) {
        this.extends__2 = owner;
        this.final__2 = argument;
    }

    @Override
    public final void run() {
        try {
            // Nothing happens while float_ is null. void_ runs only after throw__2 returns; a
            // RemoteException skips it and is only logged.
            if (this.extends__2.else_.float_ != null) {
                this.extends__2.else_.float_.throw__2(this.final__2);
                this.extends__2.void_(this.final__2.int_());
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
