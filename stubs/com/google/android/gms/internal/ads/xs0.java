// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.xs0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class xs0 {
    public abstract void zza(PublisherAdViewOptions options);

    public abstract void zza(Com7 listener);

    public abstract void zza(Com8 listener);

    public abstract void zza(LpT1 listener);

    public abstract void zza(cOm2 listener);

    public abstract void zza(cOm9 listener, ur0 options);

    public abstract void zza(lPt2 listener);

    public abstract void zza(lpt7 listener);

    public abstract void zza(String templateId, LPt4 listener, Lpt1 clickListener);

    public abstract void zzb(pt0 info);

    public abstract void zzb(qs0 listener);

    public abstract ts0 zzkd();
}
