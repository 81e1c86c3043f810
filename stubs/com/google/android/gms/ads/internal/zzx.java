// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzx, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;

public class zzx extends zza {
    public void extends__3(gg response) {
    }
}
