package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.wg;

@fa
final class lpt9 extends wg {
    /**
     * Read later by cOm5 when the overlay opens.
     */
    final zzal new_;
    private final int short_;

    public lpt9(zzal owner, int index) {
        this.new_ = owner;
        this.short_ = index;
    }

    @Override
    public final void extends__2() {
        boolean interstitial = this.new_.else_.void_;
        zzbv.zzlf();
        boolean deviceFlag = jh.throws_(this.new_.else_.zzsp);
        boolean allowLandscape = this.new_.byte_;
        float density = this.new_.private_;
        // The index applies only to interstitials; otherwise it is -1.
        int orientationIndex = this.new_.else_.void_ ? this.short_ : -1;
        boolean allowBack = this.new_.const_;
        zzal owner = this.new_;
        gg adInfo = owner.else_.zzbsu;
        zzaq config = new zzaq(interstitial, deviceFlag, allowLandscape, density, orientationIndex, allowBack, adInfo.goto_, adInfo.try_);
        int requestedOrientation = this.new_.else_.zzbsu.final__2.getRequestedOrientation();
        // No orientation requested by the view: use the ad's own one.
        if (requestedOrientation == -1) {
            requestedOrientation = this.new_.else_.zzbsu.this_;
        }
        zzal owner2 = this.new_;
        // The owner fills four listener slots.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(owner2, owner2, owner2, owner2.else_.zzbsu.final__2, requestedOrientation, this.new_.else_.zzbsp, this.new_.else_.zzbsu.void_, config);
        // The overlay is opened by cOm5 through jh.this_, not in this method.
        jh.this_.post(new cOm5(this, adOverlayInfoParcel));
    }

    @Override
    public final void final__2() {
    }
}
