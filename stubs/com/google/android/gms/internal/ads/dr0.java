// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.dr0, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class dr0 {
    public Object short_;
    public Part implements_;

    public static class Part {
        public Part case_;
        public Object extends__2;
    }
}
