/*
 * Copies five layout resource ids of the media picker's R class into int constants, so other code
 * can name the picker's layouts through this class.
 */
package app.resources;

import app.media.picker.R;

/**
 * Layout ids of the media picker.
 */
public final class MediaPickerLayouts {
    /**
     * Each name matches its R.layout field, which the initializer refers to by name.
     */
    public static final int mpick_fragment_videos = R.layout.mpick_fragment_videos;
    public static final int mpick_fragment_browse = R.layout.mpick_fragment_browse;
    public static final int mpick_audio_item = R.layout.mpick_audio_item;
    public static final int mpick_video_item = R.layout.mpick_video_item;
    public static final int mpick_grid_video_item = R.layout.mpick_grid_video_item;
}
