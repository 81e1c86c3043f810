/*
 * On a failed assets substitution, logs it, releases whoever waits on the shared latch and
 * destroys the ad view.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class AssetsSubstitutionFailedHandler implements zzu {
    private final CountDownLatch latch;

    AssetsSubstitutionFailedHandler(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void zza(Object obj, Map map) {
        qp adView = (qp) obj;
        ik.short_("Adapter returned an ad, but assets substitution failed");
        // Counting down first releases the waiter even if destroy throws.
        this.latch.countDown();
        adView.destroy();
    }
}
