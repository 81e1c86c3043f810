// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.qp, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface qp {
    void destroy();

    View getView();

    int getRequestedOrientation();
}
