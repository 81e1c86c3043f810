package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class COm3 implements View.OnClickListener {
    private final LPT8 extends__2;
    private final zzw final__2;

    COm3(LPT8 owner, zzw ad) {
        this.extends__2 = owner;
        this.final__2 = ad;
    }

    /**
     * The click is recorded on the ad first. The owner's callback is notified only when it is set.
     */
    @Override
    public final void onClick(View view) {
        this.final__2.recordClick();
        rf callback = this.extends__2.extends__2;
        if (callback != null) {
            callback.extends__2();
        }
    }
}
