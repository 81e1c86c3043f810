// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not available here):
// the medium-rectangle size the batch screens ask for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
