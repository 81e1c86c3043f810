// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.rh, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.CookieManager;

public class rh {
    public CookieManager extends__3(Context context) {
        return null;
    }
}
