// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzay, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

public class zzay {
    public void throw__2(Runnable task) {
    }
}
