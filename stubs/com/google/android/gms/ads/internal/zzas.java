// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzas, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qp;

public final class zzas {
    public static void throw__7(qp adView) {
    }
}
