package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.qe;

/**
 * Every callback goes straight to the listener with no added logic: d0 maps to onAdClicked,
 * throw__2 to zzb, and each rewarded-video event to its zz method.
 */
final class LPT3 implements qe {
    private final zzal final__2;

    LPT3(zzal listener) {
        this.final__2 = listener;
    }

    @Override
    public final void d0() {
        this.final__2.onAdClicked();
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        this.final__2.zziv();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        this.final__2.i0();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        this.final__2.zziw();
    }

    @Override
    public final void onRewardedVideoCompleted() {
        this.final__2.zzkg();
    }

    @Override
    public final void onRewardedVideoStarted() {
        this.final__2.zzkf();
    }

    @Override
    public final void throw__2(df item) {
        this.final__2.zzb(item);
    }
}
