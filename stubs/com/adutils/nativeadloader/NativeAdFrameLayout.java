// Stand-in for the native ad view of the outside com.adutils.nativeadloader library, which cannot be
// had here. It is an empty FrameLayout: a load never serves an ad.
package com.adutils.nativeadloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdFrameLayout extends FrameLayout {

    public NativeAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served: the slot stays empty and hidden. */
    public void loadAd(String adUnitId) {
        setVisibility(GONE);
    }

    public void destroy() {
        removeAllViews();
    }
}
