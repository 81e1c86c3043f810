package app.resources;

import app.media.picker.R;

/**
 * Color ids of the media picker.
 */
public final class MediaPickerColors {
    /**
     * R.color ids of the picker module, copied under the same names.
     */
    public static final int mpick_colorAccent = R.color.mpick_colorAccent;
    public static final int mpick_ic_play_color_filter = R.color.mpick_ic_play_color_filter;
}
