// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.hg, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class hg {
    public Part throw__2;
    public Part final__2;

    public static class Part {
        public Object finally_;
        public Object while_;
    }
}
