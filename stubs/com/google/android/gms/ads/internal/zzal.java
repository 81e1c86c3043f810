// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzal, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;

public class zzal extends zza {
    public boolean byte_;
    public float private_;
    public boolean const_;

    public void zziv() {
    }

    public void i0() {
    }

    public void zziw() {
    }

    public void zzkg() {
    }

    public void zzkf() {
    }

    public void zzb(df item) {
    }
}
