package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lpT2;

/**
 * Routes a custom template ad to the listener registered for its id.
 */
final class ZzbbCustomTemplateAdRunnable implements Runnable {
    private final zzbb owner;
    private final lpT2 ad;

    ZzbbCustomTemplateAdRunnable(zzbb owner, lpT2 argument) {
        this.owner = owner;
        this.ad = argument;
    }

    @Override
    public final void run() {
        try {
            // customTemplateListeners must contain this custom template id; otherwise get yields
            // null and the NullPointerException escapes the catch.
            String customTemplateId = this.ad.getCustomTemplateId();
            // The lookup uses the exact id, and no other listener is tried when the id has none.
            this.owner.else_.customTemplateListeners.get(customTemplateId).throw__2(this.ad);
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
