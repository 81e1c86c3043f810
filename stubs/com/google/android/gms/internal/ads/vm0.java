// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.vm0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class vm0 {
    public vm0(Context context, View view) {
    }

    public void throw__7(qp adView) {
    }
}
