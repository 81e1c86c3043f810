package com.galvolix.audiovideoconfig;

import com.lannoza.smartmediaconverter.R;

/**
 * String ids of the settings screen.
 */
public final class AppStrings {
    /**
     * Holds the resource id to pass to getString, not the text itself.
     */
    public static final int avc_format_rotation = R.string.avc_format_rotation;

    private AppStrings() {
    }
}
