// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.com9, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class com9<T> {
    final T final__2;

    public com9(T value) {
        this.final__2 = value;
    }
}
