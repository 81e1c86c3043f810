// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not available here):
// the callbacks the batch screens override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
