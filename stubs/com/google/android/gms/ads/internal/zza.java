// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zza, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.qr0;

public class zza {
    public zzbw else_;
    public Refresher case_;

    public void zzb(qr0 request) {
    }

    public boolean throw__7(qr0 request) {
        return false;
    }

    public void zzb(gg response) {
    }

    public void onAdClicked() {
    }

    public interface Refresher {
        void zzg(qr0 request);
    }
}
