// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.ip0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public interface ip0 {
    void throw__2(dr0 target);
}
