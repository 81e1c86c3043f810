// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.LPT1, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public final class LPT1 {
    public static final com9<Boolean> A = new com9<>(false);
    public static final com9<String> T0 = new com9<>("");
    public static final com9<Long> U0 = new com9<>(0L);
}
