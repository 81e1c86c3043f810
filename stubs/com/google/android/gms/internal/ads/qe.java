// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.qe, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public interface qe {
    void d0();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdOpened();

    void onRewardedVideoCompleted();

    void onRewardedVideoStarted();

    void throw__2(df item);
}
