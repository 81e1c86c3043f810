// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.wg, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public abstract class wg {
    public abstract void extends__2();

    public abstract void final__2();
}
