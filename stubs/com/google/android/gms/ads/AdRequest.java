// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not available here):
// the empty request AdHelper builds.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The SDK's "no fill" error code, which every load of the stand-ins reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
