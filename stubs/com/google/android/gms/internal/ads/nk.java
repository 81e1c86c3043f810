// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.nk, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class nk {
    public boolean new_;
    public String sdkVersion;
}
