/*
 * Carries a built AdOverlayInfoParcel to a later run. There it calls zzbv.zzld(), then zzl.zza
 * with the launcher owner's else_.zzsp, the parcel and true.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;

/**
 * Opens the overlay built by OpenOverlayTask. It runs when posted, not when constructed.
 */
final class OpenOverlayRunnable implements Runnable {
    private final AdOverlayInfoParcel adOverlayInfoParcel;
    /**
     * Kept only to reach launcher.owner at run time.
     */
    private final OpenOverlayTask launcher;

    OpenOverlayRunnable(OpenOverlayTask launcher, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.launcher = launcher;
        this.adOverlayInfoParcel = adOverlayInfoParcel;
    }

    public final void run() {
        zzbv.zzld();
        zzl.zza(this.launcher.owner.else_.zzsp, this.adOverlayInfoParcel, true);
    }
}
