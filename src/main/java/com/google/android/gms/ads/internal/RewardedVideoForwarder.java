/*
 * Implements qe by forwarding each callback straight to a held zzal listener, with no state or
 * checks of its own. The method names differ between the two, for example closed goes to zziv,
 * opened to zziw, started to zzkf and completed to zzkg.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.qe;

final class RewardedVideoForwarder implements qe {
    private final zzal listener;

    RewardedVideoForwarder(zzal listener) {
        this.listener = listener;
    }

    @Override
    public final void d0() {
        this.listener.onAdClicked();
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        this.listener.zziv();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        this.listener.i0();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        this.listener.zziw();
    }

    @Override
    public final void onRewardedVideoCompleted() {
        this.listener.zzkg();
    }

    @Override
    public final void onRewardedVideoStarted() {
        this.listener.zzkf();
    }

    /**
     * The df item is handed to zzb unchanged.
     */
    @Override
    public final void throw__2(df item) {
        this.listener.zzb(item);
    }
}
