// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.vk, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public final class vk {
    public static <T> hl<T> throw__3(T value) {
        return null;
    }
}
