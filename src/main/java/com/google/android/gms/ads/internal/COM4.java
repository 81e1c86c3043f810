package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.cOM7;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.ik;

final class COM4 implements Runnable {
    private final zzbb short_;
    private final String final__2;
    private final gg extends__2;

    COM4(zzbb owner, String key, gg response) {
        this.short_ = owner;
        this.final__2 = key;
        this.extends__2 = response;
    }

    @Override
    public final void run() {
        try {
            // synchronized_ needs an entry for this key, because a null lookup throws
            // NullPointerException, which is not caught. break_ must be a cOM7.
            this.short_.else_.synchronized_.get(this.final__2).throw__2((cOM7) this.extends__2.break_);
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
