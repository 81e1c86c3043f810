// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzbl, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

public class zzbl {
    public qr0 request;

    public void pause() {
    }

    public void resume() {
    }

    public static void access$100(zzbl refresher, boolean scheduled) {
    }
}
