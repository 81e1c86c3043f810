/*
 * Calls zzbl.access$100 with false, then refreshes the weakly held ad with the zzbl's request if
 * throw__7 accepts it, otherwise hands the request to case_.zzg.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qr0;

import java.lang.ref.WeakReference;

final class RefreshAdRunnable implements Runnable {
    private final zzbl refresher;
    private final WeakReference adReference;

    RefreshAdRunnable(zzbl refresher, WeakReference weakReference) {
        this.refresher = refresher;
        this.adReference = weakReference;
    }

    public final void run() {
        // This runs before the reference check, so it happens even when the ad is gone.
        zzbl.access$100(this.refresher, false);
        zza ad = (zza) this.adReference.get();
        // A collected ad ends the task with nothing refreshed.
        if (ad == null) {
            return;
        }
        qr0 request = this.refresher.request;
        if (ad.throw__7(request)) {
            ad.zzb(request);
            return;
        }
        ik.extends__2("Ad is not visible. Not refreshing ad.");
        ad.case_.zzg(request);
    }
}
