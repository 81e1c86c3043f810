// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.ko0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class ko0 {
    public final Object lock = new Object();
    public Object new_;
    public Object extends__2;

    public static void access$300(ko0 owner, Object value) {
    }
}
