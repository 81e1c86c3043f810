/*
 * Click listener that first records the click on the held zzw ad, then notifies the owner's
 * clickListener.
 */
package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class RecordClickListener implements View.OnClickListener {
    private final LPT8 owner;
    private final zzw ad;

    RecordClickListener(LPT8 owner, zzw ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        this.ad.recordClick();
        rf callback = this.owner.clickListener;
        // When clickListener is null, only the click recording happens.
        if (callback != null) {
            callback.extends__2();
        }
    }
}
