// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzbp, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.y60;
import java.util.concurrent.Future;

public class zzbp {
    public y60 signals;
    public Future signalsFuture;
    public WebView webView;
    public nk params;
    public Context context;

    public String h0() {
        return null;
    }
}
