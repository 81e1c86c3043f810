// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.ik, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public final class ik {
    public static void short_(String message) {
    }

    public static void short__2(String message, Throwable error) {
    }

    public static void extends__2(String message) {
    }

    public static void extends__3(String message, Throwable error) {
    }
}
