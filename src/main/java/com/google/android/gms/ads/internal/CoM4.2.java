package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lpT2;

final class CoM4 implements Runnable {
    private final zzbb extends__2;
    private final lpT2 final__2;

    CoM4(zzbb owner, lpT2 argument) {
        this.extends__2 = owner;
        this.final__2 = argument;
    }

    @Override
    public final void run() {
        try {
            // synchronized_ must contain this custom template id; otherwise get yields null and
            // the NullPointerException escapes the catch.
            String customTemplateId = this.final__2.getCustomTemplateId();
            this.extends__2.else_.synchronized_.get(customTemplateId).throw__2(this.final__2);
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
