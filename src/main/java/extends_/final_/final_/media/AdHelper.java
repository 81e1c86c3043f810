/*
 * Ad loading helpers. Each builds a default AdRequest with no extra options and attaches the
 * caller's listener before the load starts, so no load event is missed.
 */
package extends_.final_.final_.media;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Starts the banner and interstitial loads of the batch screens.
 */
public class AdHelper {

    public static InterstitialAd loadInterstitial(Context context, String adUnitId, AdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // This returns before the ad has loaded; the listener reports when loading ends.
        return interstitialAd;
    }

    public static void loadBanner(AdView adView, AdListener listener) {
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
