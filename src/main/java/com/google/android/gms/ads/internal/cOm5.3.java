package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;

/**
 * Opens the overlay built by lpt9. It runs when posted, not when constructed.
 */
final class cOm5 implements Runnable {
    private final AdOverlayInfoParcel final__2;
    private final lpt9 extends__2;

    cOm5(lpt9 launcher, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.extends__2 = launcher;
        this.final__2 = adOverlayInfoParcel;
    }

    public final void run() {
        // Called first, ahead of opening the overlay.
        zzbv.zzld();
        // Read at run time from the launcher, not captured at construction.
        zzal owner = this.extends__2.new_;
        zzl.zza(owner.else_.zzsp, this.final__2, true);
    }
}
