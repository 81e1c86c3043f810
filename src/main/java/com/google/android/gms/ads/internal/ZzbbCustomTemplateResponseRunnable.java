package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.cOM7;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.ik;

/**
 * Sends the response's break_ to the custom template listener registered under templateId.
 */
final class ZzbbCustomTemplateResponseRunnable implements Runnable {
    private final zzbb owner;
    /**
     * Key into customTemplateListeners, fixed at construction. The map itself is read when run
     * executes.
     */
    private final String templateId;
    private final gg response;

    ZzbbCustomTemplateResponseRunnable(zzbb owner, String key, gg response) {
        this.owner = owner;
        this.templateId = key;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            // customTemplateListeners needs an entry for this key, because a null lookup
            // throws NullPointerException, which is not caught. break_ must be a cOM7.
            this.owner.else_.customTemplateListeners.get(this.templateId).throw__2((cOM7) this.response.break_);
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
