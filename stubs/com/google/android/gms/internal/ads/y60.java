// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.y60, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class y60 {
    public y60(u60 signals) {
    }

    public void throw__6(MotionEvent event) {
    }
}
