// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qp;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object a, Object b, Object c, qp adView, int orientation, nk params, String url, zzaq config) {
    }
}
