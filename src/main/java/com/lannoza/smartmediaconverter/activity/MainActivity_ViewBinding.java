/*
 * Binds MainActivity's native ad container from the layout and nulls it on unbind. A second unbind
 * throws because the stored target has already been cleared.
 */
package com.lannoza.smartmediaconverter.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adutils.nativeadloader.NativeAdFrameLayout;
import com.lannoza.smartmediaconverter.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.nativeAd = Utils.findRequiredViewAsType(source, R.id.native_container, "field 'nativeAd'", NativeAdFrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nativeAd = null;
    }
}
