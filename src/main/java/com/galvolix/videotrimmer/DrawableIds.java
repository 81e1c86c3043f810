/*
 * Holds drawable resource IDs as int constants, one per drawable name, so other code can refer to
 * a drawable by name rather than by its number. Each constant is a public static final int with a
 * literal initializer, so javac copies the value into every class that reads it, and changing a
 * number here has no effect on those classes until they are recompiled. The class has no state and
 * no methods. Across the whole list the values rise strictly in the alphabetical order of the
 * names, so no two constants are equal.
 */
package com.galvolix.videotrimmer;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds
{
	/**
	 * The first and lowest entry. From here through abc_vector_test each value is one more than
	 * the one before it, so these 84 constants cover 2131230726 to 2131230809 with no repeats and
	 * no gaps.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    /**
     * abc_btn_check_material (2131230729) and the two abc_btn_check_to_on_mtrl entries (2131230730
     * and 2131230731) are separate constants. Swapping two such values still compiles, because any
     * int is accepted, so a mistake like that only shows up when the app runs.
     */
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The numeric suffixes 00001 and 00012 belong only to the names. The IDs 2131230737 and
     * 2131230738 are consecutive even though the suffixes are not.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    /**
     * Each dark/light pair, such as these two abc_list_selector_background_transition_holo
     * entries, takes two adjacent values with dark first, because dark sorts before light.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * Ends the first unbroken run. The next constant, avd_hide_password, jumps to 2131230831, so
     * the 21 values from 2131230810 through 2131230830 appear nowhere in this class.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int avd_hide_password = 2131230831;
    public static final int avd_show_password = 2131230832;
    /**
     * From avd_hide_password at 2131230831 through the common_ group, which ends at 2131230851,
     * the values again step by one: 21 constants with no gap.
     */
    public static final int common_full_open_on_phone = 2131230833;
    public static final int common_google_signin_btn_icon_dark = 2131230834;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230835;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230836;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230837;
    public static final int common_google_signin_btn_icon_disabled = 2131230838;
    public static final int common_google_signin_btn_icon_light = 2131230839;
    public static final int common_google_signin_btn_icon_light_focused = 2131230840;
    public static final int common_google_signin_btn_icon_light_normal = 2131230841;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230842;
    public static final int common_google_signin_btn_text_dark = 2131230843;
    public static final int common_google_signin_btn_text_dark_focused = 2131230844;
    public static final int common_google_signin_btn_text_dark_normal = 2131230845;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230846;
    public static final int common_google_signin_btn_text_disabled = 2131230847;
    public static final int common_google_signin_btn_text_light = 2131230848;
    public static final int common_google_signin_btn_text_light_focused = 2131230849;
    public static final int common_google_signin_btn_text_light_normal = 2131230850;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230851;
    /**
     * current_symbol is 2131230853, which skips 2131230852. The design_ entries below then resume
     * stepping by one, up to 2131230859.
     */
    public static final int current_symbol = 2131230853;
    public static final int design_bottom_navigation_item_background = 2131230854;
    public static final int design_fab_background = 2131230855;
    public static final int design_ic_visibility = 2131230856;
    public static final int design_ic_visibility_off = 2131230857;
    public static final int design_password_eye = 2131230858;
    public static final int design_snackbar_background = 2131230859;
    /**
     * After 2131230859 the sequence jumps to 2131230872. The fmc_ entries run consecutively to
     * 2131230879 and continue without a break into the two googleg_ entries at 2131230880 and
     * 2131230881.
     */
    public static final int fmc_circle_done_white = 2131230872;
    public static final int fmc_custom_progress_bar_notif = 2131230873;
    public static final int fmc_ic_done_white = 2131230874;
    public static final int fmc_multi_convert_screen_bg = 2131230875;
    public static final int fmc_multi_progress_drawable = 2131230876;
    public static final int fmc_multi_result_screen_bg = 2131230877;
    public static final int fmc_single_result_play_bg = 2131230878;
    public static final int fmc_single_result_share_bg = 2131230879;
    public static final int googleg_disabled_color_18 = 2131230880;
    public static final int googleg_standard_color_18 = 2131230881;
    /**
     * ic_chooser starts another run at 2131230887 that reaches 2131230892 at
     * ic_mtrl_chip_close_circle. ic_provider then takes 2131230894, so 2131230893 is not assigned
     * in this class.
     */
    public static final int ic_chooser = 2131230887;
    public static final int ic_file = 2131230888;
    public static final int ic_folder = 2131230889;
    public static final int ic_mtrl_chip_checked_black = 2131230890;
    public static final int ic_mtrl_chip_checked_circle = 2131230891;
    public static final int ic_mtrl_chip_close_circle = 2131230892;
    public static final int ic_provider = 2131230894;
    /**
     * The mp_ entries take 2131230897 to 2131230901. mp_ic_placeholder sits between mp_ic_pause
     * and mp_ic_play because the values follow the alphabetical order of the names, not any
     * pairing of play with pause.
     */
    public static final int mp_audio_icon = 2131230897;
    public static final int mp_ic_pause = 2131230898;
    public static final int mp_ic_placeholder = 2131230899;
    public static final int mp_ic_play = 2131230900;
    public static final int mp_play_melody = 2131230901;
    /**
     * The sequence jumps from 2131230901 to 2131230917. From here through
     * notify_panel_notification_icon_bg at 2131230931, the 15 values are consecutive.
     */
    public static final int mtrl_snackbar_background = 2131230917;
    public static final int mtrl_tabs_default_indicator = 2131230918;
    public static final int navigation_empty_icon = 2131230919;
    public static final int notification_action_background = 2131230920;
    public static final int notification_bg = 2131230921;
    public static final int notification_bg_low = 2131230922;
    public static final int notification_bg_low_normal = 2131230923;
    public static final int notification_bg_low_pressed = 2131230924;
    public static final int notification_bg_normal = 2131230925;
    public static final int notification_bg_normal_pressed = 2131230926;
    public static final int notification_icon_background = 2131230927;
    public static final int notification_template_icon_bg = 2131230928;
    public static final int notification_template_icon_low_bg = 2131230929;
    public static final int notification_tile_bg = 2131230930;
    public static final int notify_panel_notification_icon_bg = 2131230931;
    /**
     * tooltip_frame_dark and tooltip_frame_light take 2131230934 and 2131230935, so 2131230932 and
     * 2131230933 are not used in this class. From here to the end every value is one more than the
     * last: 24 constants covering 2131230934 to 2131230957.
     */
    public static final int tooltip_frame_dark = 2131230934;
    public static final int tooltip_frame_light = 2131230935;
    /**
     * vp_ic_play (2131230937) and vtrim_play_button (2131230950) are separate constants. Using one
     * in place of the other compiles, since both are plain ints, but it names a different resource
     * ID.
     */
    public static final int vp_ic_arrow_back = 2131230936;
    public static final int vp_ic_play = 2131230937;
    public static final int vp_ic_video_pause = 2131230938;
    /**
     * The vtrim_ block holds 19 consecutive values, 2131230939 to 2131230957. Names ending in _old
     * are sorted in among the rest and have the same type and modifiers as every other constant.
     */
    public static final int vtrim_black_button_background = 2131230939;
    public static final int vtrim_btn_convert_bg = 2131230940;
    public static final int vtrim_ic_play_thumb_old = 2131230941;
    public static final int vtrim_ic_seek_thumb_old = 2131230942;
    /**
     * The left, middle and right select-handle constants get 2131230943, 2131230944 and
     * 2131230945. That order comes from sorting the names alphabetically and matches left, middle,
     * right only because those words sort that way.
     */
    public static final int vtrim_icon_select_handle_left = 2131230943;
    public static final int vtrim_icon_select_handle_middle = 2131230944;
    public static final int vtrim_icon_select_handle_right = 2131230945;
    public static final int vtrim_icon_video_pause = 2131230946;
    public static final int vtrim_icon_video_play = 2131230947;
    public static final int vtrim_inactive_progress_drawable_seekbar_old = 2131230948;
    public static final int vtrim_pause_button = 2131230949;
    public static final int vtrim_play_button = 2131230950;
    public static final int vtrim_play_progress_drawable_seekbar_old = 2131230951;
    public static final int vtrim_seek_container_old = 2131230952;
    public static final int vtrim_seek_left = 2131230953;
    public static final int vtrim_seek_right = 2131230954;
    public static final int vtrim_seek_thumb_disabled_old = 2131230955;
    public static final int vtrim_seek_thumb_normal_old = 2131230956;
    /**
     * The highest value in the class. A constant added after it in name order keeps the rising
     * sequence only if it gets a larger number, and nothing in the language enforces that order or
     * checks that each value is unique.
     */
    public static final int vtrim_seek_thumb_pressed_old = 2131230957;
}
