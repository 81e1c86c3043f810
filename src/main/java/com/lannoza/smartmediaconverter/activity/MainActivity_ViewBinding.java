package com.lannoza.smartmediaconverter.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adutils.nativeadloader.NativeAdFrameLayout;
import com.lannoza.smartmediaconverter.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * nativeAd is bound here; it must exist before onCreate loads the ad.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.nativeAd = Utils.findRequiredViewAsType(source, R.id.native_container, "field 'nativeAd'", NativeAdFrameLayout.class);
    }
}
