// Stand-in for Google Play services ads (com.google.android.gms.ads.MobileAds), which cannot be had
// here. It initialises nothing and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
