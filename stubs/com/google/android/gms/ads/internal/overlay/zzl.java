// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.overlay.zzl, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzl {
    public static void zza(Context context, AdOverlayInfoParcel info, boolean animate) {
    }
}
