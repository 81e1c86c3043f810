package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lpT2;

final class COn implements Runnable {
    private final zzp extends__2;
    private final lpT2 final__2;

    COn(zzp owner, lpT2 argument) {
        this.extends__2 = owner;
        this.final__2 = argument;
    }

    @Override
    public final void run() {
        // synchronized_ must map this custom template id, or the null lookup throws
        // NullPointerException outside the catch.
        try {
            String customTemplateId = this.final__2.getCustomTemplateId();
            this.extends__2.else_.synchronized_.get(customTemplateId).throw__2(this.final__2);
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
