/*
 * Runnable that finds the listener registered under the lpT2 ad's custom template id in the
 * owner's else_.customTemplateListeners and passes the ad to its throw__2.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lpT2;

final class ZzpCustomTemplateAdRunnable implements Runnable {
    private final zzp owner;
    private final lpT2 ad;

    ZzpCustomTemplateAdRunnable(zzp owner, lpT2 argument) {
        this.owner = owner;
        this.ad = argument;
    }

    @Override
    public final void run() {
        // customTemplateListeners must map this custom template id, or the null lookup
        // throws NullPointerException outside the catch.
        try {
            // The id read from the ad is the map key, so each template id is served by its own
            // listener.
            String customTemplateId = this.ad.getCustomTemplateId();
            this.owner.else_.customTemplateListeners.get(customTemplateId).throw__2(this.ad);
        } catch (RemoteException e) {
            // A RemoteException from the listener is passed to ik.short__2 and is not rethrown.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
