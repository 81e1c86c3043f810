// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK, not available here):
// never loads; a load tells the listener that it failed and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, an unset ad unit ID does not throw.
     */
    public void loadAd(AdRequest request) {
        AdListener.failLater(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
    }
}
