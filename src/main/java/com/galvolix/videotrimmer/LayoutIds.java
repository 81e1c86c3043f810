package com.galvolix.videotrimmer;

/**
 * Layouts of the trimmer screens, taken from R.layout.
 */
public final class LayoutIds {
    /**
     * Takes its value from R, so it follows the generated layout id.
     */
    public static final int activity_vt_video_trimmer_old = R.layout.activity_vt_video_trimmer_old;
}
