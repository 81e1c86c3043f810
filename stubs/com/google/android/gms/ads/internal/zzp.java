// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzp, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

public class zzp extends zza {
    public void void_(int orientation) {
    }
}
