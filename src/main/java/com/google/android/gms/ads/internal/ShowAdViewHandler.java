/*
 * Handles a message by releasing whoever waits on the shared latch and making the ad's Android
 * view visible.
 */
package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class ShowAdViewHandler implements zzu {
    private final CountDownLatch latch;

    ShowAdViewHandler(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void zza(Object obj, Map map) {
        qp adView = (qp) obj;
        // The countdown comes first, so the waiting thread may resume before the view is shown.
        this.latch.countDown();
        adView.getView().setVisibility(View.VISIBLE);
    }
}
