// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzaq, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

public class zzaq {
    public zzaq(boolean a, boolean b, boolean c, float d, int e, boolean f, boolean g, boolean h) {
    }
}
