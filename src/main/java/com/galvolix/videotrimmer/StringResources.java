/*
 * Declares named int constants with fixed values and no behaviour. Each is a compile-time
 * constant, so javac copies the value into every class that reads it, and a changed value takes
 * effect there only after that class is recompiled. Being constant expressions, the names can also
 * serve as switch case labels.
 */
package com.galvolix.videotrimmer;

/**
 * The names are in ASCII order and the values rise strictly with them, with none repeating, so the
 * two columns give the same order. The class is final and cannot be subclassed.
 */
public final class StringResources {
    /**
     * The first 39 names step by one, with no gap, from 2131820544 to 2131820582.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_font_family_body_1_material = 2131820552;
    public static final int abc_font_family_body_2_material = 2131820553;
    public static final int abc_font_family_button_material = 2131820554;
    public static final int abc_font_family_caption_material = 2131820555;
    public static final int abc_font_family_display_1_material = 2131820556;
    public static final int abc_font_family_display_2_material = 2131820557;
    public static final int abc_font_family_display_3_material = 2131820558;
    public static final int abc_font_family_display_4_material = 2131820559;
    public static final int abc_font_family_headline_material = 2131820560;
    public static final int abc_font_family_menu_material = 2131820561;
    public static final int abc_font_family_subhead_material = 2131820562;
    public static final int abc_font_family_title_material = 2131820563;
    public static final int abc_menu_alt_shortcut_label = 2131820564;
    public static final int abc_menu_ctrl_shortcut_label = 2131820565;
    public static final int abc_menu_delete_shortcut_label = 2131820566;
    public static final int abc_menu_enter_shortcut_label = 2131820567;
    public static final int abc_menu_function_shortcut_label = 2131820568;
    public static final int abc_menu_meta_shortcut_label = 2131820569;
    public static final int abc_menu_shift_shortcut_label = 2131820570;
    public static final int abc_menu_space_shortcut_label = 2131820571;
    public static final int abc_menu_sym_shortcut_label = 2131820572;
    public static final int abc_prepend_shortcut_label = 2131820573;
    public static final int abc_search_hint = 2131820574;
    public static final int abc_searchview_description_clear = 2131820575;
    public static final int abc_searchview_description_query = 2131820576;
    public static final int abc_searchview_description_search = 2131820577;
    public static final int abc_searchview_description_submit = 2131820578;
    public static final int abc_searchview_description_voice = 2131820579;
    public static final int abc_shareactionprovider_share_with = 2131820580;
    public static final int abc_shareactionprovider_share_with_application = 2131820581;
    public static final int abc_toolbar_collapse_description = 2131820582;
    /**
     * The sequence skips here: 2131820582 jumps by four to 2131820586, and the next name jumps by
     * 81 to 2131820667.
     */
    public static final int appbar_scrolling_view_behavior = 2131820586;
    public static final int bottom_sheet_behavior = 2131820667;
    /**
     * These two follow 2131820667 after a step of three, and choose_file steps by two to
     * 2131820673.
     */
    public static final int character_counter_content_description = 2131820670;
    public static final int character_counter_pattern = 2131820671;
    public static final int choose_file = 2131820673;
    /**
     * From here through common_signin_button_text_long the values run unbroken, eighteen names
     * from 2131820674 to 2131820691.
     */
    public static final int common_google_play_services_enable_button = 2131820674;
    public static final int common_google_play_services_enable_text = 2131820675;
    public static final int common_google_play_services_enable_title = 2131820676;
    public static final int common_google_play_services_install_button = 2131820677;
    public static final int common_google_play_services_install_text = 2131820678;
    public static final int common_google_play_services_install_title = 2131820679;
    public static final int common_google_play_services_notification_channel_name = 2131820680;
    public static final int common_google_play_services_notification_ticker = 2131820681;
    public static final int common_google_play_services_unknown_issue = 2131820682;
    public static final int common_google_play_services_unsupported_text = 2131820683;
    public static final int common_google_play_services_update_button = 2131820684;
    public static final int common_google_play_services_update_text = 2131820685;
    public static final int common_google_play_services_update_title = 2131820686;
    public static final int common_google_play_services_updating_text = 2131820687;
    public static final int common_google_play_services_wear_update_text = 2131820688;
    public static final int common_open_on_phone = 2131820689;
    public static final int common_signin_button_text = 2131820690;
    public static final int common_signin_button_text_long = 2131820691;
    /**
     * A step of five, from 2131820691 to 2131820696, opens the next run.
     */
    public static final int drm_error_not_supported = 2131820696;
    public static final int drm_error_unknown = 2131820697;
    public static final int drm_error_unsupported_scheme = 2131820698;
    public static final int empty_directory = 2131820706;
    public static final int envv_unable_play_video_message = 2131820709;
    public static final int envv_unable_play_video_title = 2131820710;
    public static final int error_selecting_file = 2131820711;
    public static final int fab_transformation_scrim_behavior = 2131820714;
    public static final int fab_transformation_sheet_behavior = 2131820715;
    /**
     * The 34 names from here through fmc_unable_share take every value from 2131820716 to
     * 2131820749.
     */
    public static final int fmc_converting = 2131820716;
    public static final int fmc_getting_file_info = 2131820717;
    public static final int fmc_getting_files_info = 2131820718;
    public static final int fmc_invalid_command = 2131820719;
    public static final int fmc_main_channel_name = 2131820720;
    public static final int fmc_multi_cancel = 2131820721;
    public static final int fmc_multi_cancel_all = 2131820722;
    public static final int fmc_multi_cancel_all_msg = 2131820723;
    public static final int fmc_multi_done = 2131820724;
    public static final int fmc_multi_error_adding_new_processes = 2131820725;
    public static final int fmc_multi_finished = 2131820726;
    public static final int fmc_multi_max_processing_msg = 2131820727;
    public static final int fmc_multi_notif_summary_msg = 2131820728;
    public static final int fmc_multi_notif_ticker_finished = 2131820729;
    public static final int fmc_multi_notif_title_finished = 2131820730;
    public static final int fmc_multi_open = 2131820731;
    public static final int fmc_multi_process_cancelled = 2131820732;
    public static final int fmc_multi_process_failed = 2131820733;
    public static final int fmc_multi_share = 2131820734;
    public static final int fmc_multi_title = 2131820735;
    public static final int fmc_notif_summary_progress = 2131820736;
    public static final int fmc_preparing = 2131820737;
    public static final int fmc_process_finished = 2131820738;
    public static final int fmc_run_in_bg = 2131820739;
    public static final int fmc_secondary_channel_name = 2131820740;
    public static final int fmc_share_using = 2131820741;
    public static final int fmc_single_prcoess_result_play = 2131820742;
    public static final int fmc_single_prcoess_result_share = 2131820743;
    public static final int fmc_single_process_result_close = 2131820744;
    public static final int fmc_single_process_result_process_canceled = 2131820745;
    public static final int fmc_single_process_result_process_completed = 2131820746;
    public static final int fmc_single_process_result_process_failed = 2131820747;
    public static final int fmc_title = 2131820748;
    public static final int fmc_unable_share = 2131820749;
    /**
     * The run continues to 2131820750 and then steps by two to internal_storage at 2131820752.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820750;
    public static final int internal_storage = 2131820752;
    public static final int mp_error_playing_music_message = 2131820754;
    public static final int mp_invalid_uri = 2131820755;
    public static final int mp_open_with = 2131820756;
    public static final int mp_title = 2131820757;
    /**
     * A step of 49 lies here, from 2131820757 to 2131820806.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820806;
    public static final int password_toggle_content_description = 2131820809;
    public static final int path_password_eye = 2131820810;
    public static final int path_password_eye_mask_strike_through = 2131820811;
    public static final int path_password_eye_mask_visible = 2131820812;
    public static final int path_password_strike_through = 2131820813;
    public static final int s1 = 2131820815;
    public static final int s2 = 2131820816;
    public static final int s3 = 2131820817;
    public static final int s4 = 2131820818;
    public static final int s5 = 2131820819;
    public static final int s6 = 2131820820;
    public static final int s7 = 2131820821;
    /**
     * search_menu_title at 2131820824 and the next name at 2131820837 follow steps of three and
     * thirteen.
     */
    public static final int search_menu_title = 2131820824;
    public static final int status_bar_notification_info_overflow = 2131820837;
    public static final int storage_removed = 2131820838;
    /**
     * The vp_ names run unbroken from 2131820841 to 2131820846, and the vtrim_ names continue from
     * 2131820847.
     */
    public static final int vp_default_player_title = 2131820841;
    public static final int vp_error_playing_video_message = 2131820842;
    public static final int vp_open_with = 2131820843;
    public static final int vp_press_back_again = 2131820844;
    public static final int vp_title = 2131820845;
    public static final int vp_unable_playing_video = 2131820846;
    public static final int vtrim_cancel = 2131820847;
    public static final int vtrim_cannot_play_video = 2131820848;
    public static final int vtrim_cut_save = 2131820849;
    public static final int vtrim_invalid_data = 2131820850;
    /**
     * vtrim_menu_old_design ends a run at 2131820851. vtrim_save skips one value to 2131820853,
     * and vtrim_title at 2131820854 is the largest value in the file.
     */
    public static final int vtrim_menu_old_design = 2131820851;
    public static final int vtrim_save = 2131820853;
    public static final int vtrim_title = 2131820854;
}
