// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzh, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qp;

public class zzh extends zza {
    public void final__7(qp adView) {
    }
}
