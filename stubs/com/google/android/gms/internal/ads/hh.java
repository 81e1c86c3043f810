// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.hh, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public final class hh {
    public static void throw__2(Runnable task) {
        task.run();
    }
}
