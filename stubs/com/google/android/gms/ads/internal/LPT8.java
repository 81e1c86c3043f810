// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.LPT8, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.rf;

public class LPT8 {
    public rf clickListener;
    public hg final__2;
    public zza new_;
}
