// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzbb, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.cOm8;

public class zzbb extends zzc {
    public boolean hasMoreAds;

    public void void_(int orientation) {
    }

    public void throw__4(int errorCode, boolean hasMore) {
    }

    public static Lpt6 throw__11(cOm8 ad) {
        return null;
    }
}
