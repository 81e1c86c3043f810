/*
 * extends__2 gathers owner fields into a zzaq and an AdOverlayInfoParcel. It then posts an
 * OpenOverlayRunnable to jh.mainHandler, so zzl.zza is called there; final__2 does nothing. All
 * values are read from owner at the moment extends__2 runs.
 */
package com.google.android.gms.ads.internal;

import android.content.pm.ActivityInfo;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.wg;

@fa
final class OpenOverlayTask extends wg {
    /**
     * Read later by OpenOverlayRunnable when the overlay opens.
     */
    final zzal owner;
    /**
     * Passed to zzaq only when owner.else_.void_ is true; otherwise -1 goes in its place.
     */
    private final int index;

    public OpenOverlayTask(zzal owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void extends__2() {
        boolean interstitial = this.owner.else_.void_;
        zzbv.zzlf();
        boolean deviceFlag = jh.throws_(this.owner.else_.zzsp);
        boolean allowLandscape = this.owner.byte_;
        float density = this.owner.private_;
        int orientationIndex = this.owner.else_.void_ ? this.index : -1;
        boolean allowBack = this.owner.const_;
        gg adInfo = this.owner.else_.zzbsu;
        // The last two zzaq arguments come from the gg in owner.else_.zzbsu, the same object whose
        // adView supplies the orientation below.
        zzaq config = new zzaq(interstitial, deviceFlag, allowLandscape, density, orientationIndex, allowBack, adInfo.goto_, adInfo.try_);
        int requestedOrientation = this.owner.else_.zzbsu.adView.getRequestedOrientation();
        // No orientation requested by the view: use the ad's own one.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = this.owner.else_.zzbsu.orientation;
        }
        // owner fills the first three parcel arguments. requestedOrientation is the value after
        // the unspecified-orientation fallback.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(this.owner, this.owner, this.owner, this.owner.else_.zzbsu.adView, requestedOrientation, this.owner.else_.zzbsp, this.owner.else_.zzbsu.void_, config);
        // The overlay is opened by OpenOverlayRunnable through jh.mainHandler, not in this method.
        jh.mainHandler.post(new OpenOverlayRunnable(this, adOverlayInfoParcel));
    }

    @Override
    public final void final__2() {
    }
}
