// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.gg, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

public class gg {
    public boolean default_;
    public qp adView;
    public Object break_;
    public boolean goto_;
    public boolean try_;
    public int orientation;
    public String void_;

    public gg(hg request, Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
