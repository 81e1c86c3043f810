/*
 * Holds only static int fields, each copied from the R.id entry of the same name when the class
 * first loads, so the values always equal the ids generated for the trimmer layouts.
 */
package com.galvolix.videotrimmer;

/**
 * View ids of the trimmer layouts, taken from R.id.
 */
public final class ViewIds {
    /**
     * The fields use the R.id names exactly, so renaming an id in a layout breaks the matching
     * line here at compile time, not at run time.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int video_view_container = R.id.video_view_container;
    public static final int surface_view = R.id.surface_view;
    public static final int btn_cut = R.id.btn_cut;
    public static final int range_seek_bar = R.id.range_seek_bar;
    public static final int seek_bar_play = R.id.seek_bar_play;
    public static final int deactive_region = R.id.deactive_region;
    public static final int start_cut = R.id.start_cut;
    public static final int cut_duration = R.id.cut_duration;
    public static final int end_cut = R.id.end_cut;
    public static final int play_icon = R.id.play_icon;
    public static final int thumb = R.id.thumb;
    public static final int vtrim_min_left_seeking = R.id.vtrim_min_left_seeking;
    public static final int vtrim_min_right_seeking = R.id.vtrim_min_right_seeking;
    public static final int vtrim_max_left_seeking = R.id.vtrim_max_left_seeking;
    public static final int vtrim_max_right_seeking = R.id.vtrim_max_right_seeking;
    public static final int content = R.id.content;
    public static final int vtrim_convert_textView = R.id.vtrim_convert_textView;
}
