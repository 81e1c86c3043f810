// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzah, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import androidx.collection.SimpleArrayMap;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.Com7;
import com.google.android.gms.internal.ads.Com8;
import com.google.android.gms.internal.ads.LPt4;
import com.google.android.gms.internal.ads.LpT1;
import com.google.android.gms.internal.ads.Lpt1;
import com.google.android.gms.internal.ads.cOm2;
import com.google.android.gms.internal.ads.cOm9;
import com.google.android.gms.internal.ads.lPt2;
import com.google.android.gms.internal.ads.lpt7;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.z3;

public class zzah implements ts0 {
    public final Object lock = new Object();

    public zzah(Context context, String adUnitId, z3 adRequest, nk params, qs0 a, lPt2 b, Com7 c, LpT1 d, lpt7 e,
            SimpleArrayMap<String, LPt4> f, SimpleArrayMap<String, Lpt1> g, Com8 h, cOm2 i, pt0 j, zzv k, cOm9 l,
            ur0 m, PublisherAdViewOptions n) {
    }

    public boolean h0() {
        return false;
    }

    public void throw__2(qr0 request) {
    }

    public void throw__3(qr0 request, int mode) {
    }
}
