/*
 * Maps string names to fixed int ids whose high 16 bits are all 0x7f11 and whose values increase
 * down the list, with gaps. Fields with an initializer are compile-time constants, copied into
 * each class that reads them. The 32 blank finals, all with the mpick_ prefix, get their values in
 * the static block and are read from this class at run time. There is no mutable state and no
 * method, so no call order applies.
 */
package app.resources;

/**
 * The class has only static fields, so code uses it as a lookup by name. Editing a declaration
 * initializer affects other classes only after they are recompiled. Editing a static-block
 * assignment takes effect on the next run without recompiling the readers.
 */
public final class StringIds {
    /**
     * First and lowest value: 0x7f110000 is 2131820544 in decimal. As a constant it can be a
     * switch case label. Like every value here it starts with 0x7f, so the sign bit is clear and
     * the id is positive.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_font_family_body_1_material = 0x7f110008;
    public static final int abc_font_family_body_2_material = 0x7f110009;
    public static final int abc_font_family_button_material = 0x7f11000a;
    public static final int abc_font_family_caption_material = 0x7f11000b;
    public static final int abc_font_family_display_1_material = 0x7f11000c;
    public static final int abc_font_family_display_2_material = 0x7f11000d;
    public static final int abc_font_family_display_3_material = 0x7f11000e;
    public static final int abc_font_family_display_4_material = 0x7f11000f;
    public static final int abc_font_family_headline_material = 0x7f110010;
    public static final int abc_font_family_menu_material = 0x7f110011;
    public static final int abc_font_family_subhead_material = 0x7f110012;
    public static final int abc_font_family_title_material = 0x7f110013;
    public static final int abc_menu_alt_shortcut_label = 0x7f110014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110015;
    public static final int abc_menu_delete_shortcut_label = 0x7f110016;
    public static final int abc_menu_enter_shortcut_label = 0x7f110017;
    public static final int abc_menu_function_shortcut_label = 0x7f110018;
    public static final int abc_menu_meta_shortcut_label = 0x7f110019;
    public static final int abc_menu_shift_shortcut_label = 0x7f11001a;
    public static final int abc_menu_space_shortcut_label = 0x7f11001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f11001c;
    public static final int abc_prepend_shortcut_label = 0x7f11001d;
    public static final int abc_search_hint = 0x7f11001e;
    public static final int abc_searchview_description_clear = 0x7f11001f;
    public static final int abc_searchview_description_query = 0x7f110020;
    public static final int abc_searchview_description_search = 0x7f110021;
    public static final int abc_searchview_description_submit = 0x7f110022;
    public static final int abc_searchview_description_voice = 0x7f110023;
    public static final int abc_shareactionprovider_share_with = 0x7f110024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110025;
    public static final int abc_toolbar_collapse_description = 0x7f110026;
    /**
     * Values skip from 0x7f110026 to 0x7f11002a here, and then to 0x7f11007b on the next line. Ids
     * therefore cannot be derived from a neighbour by an offset; refer to each one by its name.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11002a;
    public static final int bottom_sheet_behavior = 0x7f11007b;
    public static final int character_counter_content_description = 0x7f11007e;
    public static final int character_counter_pattern = 0x7f11007f;
    public static final int choose_file = 0x7f110081;
    public static final int common_google_play_services_enable_button = 0x7f110082;
    public static final int common_google_play_services_enable_text = 0x7f110083;
    public static final int common_google_play_services_enable_title = 0x7f110084;
    public static final int common_google_play_services_install_button = 0x7f110085;
    public static final int common_google_play_services_install_text = 0x7f110086;
    public static final int common_google_play_services_install_title = 0x7f110087;
    public static final int common_google_play_services_notification_channel_name = 0x7f110088;
    public static final int common_google_play_services_notification_ticker = 0x7f110089;
    public static final int common_google_play_services_unknown_issue = 0x7f11008a;
    public static final int common_google_play_services_unsupported_text = 0x7f11008b;
    public static final int common_google_play_services_update_button = 0x7f11008c;
    public static final int common_google_play_services_update_text = 0x7f11008d;
    public static final int common_google_play_services_update_title = 0x7f11008e;
    public static final int common_google_play_services_updating_text = 0x7f11008f;
    public static final int common_google_play_services_wear_update_text = 0x7f110090;
    public static final int common_open_on_phone = 0x7f110091;
    public static final int common_signin_button_text = 0x7f110092;
    public static final int common_signin_button_text_long = 0x7f110093;
    public static final int drm_error_not_supported = 0x7f110098;
    public static final int drm_error_unknown = 0x7f110099;
    public static final int drm_error_unsupported_scheme = 0x7f11009a;
    public static final int empty_directory = 0x7f1100a2;
    public static final int error_selecting_file = 0x7f1100a7;
    public static final int fab_transformation_scrim_behavior = 0x7f1100aa;
    public static final int fab_transformation_sheet_behavior = 0x7f1100ab;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100ce;
    public static final int internal_storage = 0x7f1100d0;
    public static final int mp_error_playing_music_message = 0x7f1100d2;
    public static final int mp_invalid_uri = 0x7f1100d3;
    public static final int mp_open_with = 0x7f1100d4;
    public static final int mp_title = 0x7f1100d5;
    /**
     * First blank final. It has no initializer, so it is not a constant variable: it cannot serve
     * as a switch case label, and reading it initializes this class if that has not happened yet.
     * Its static-block value 0x7f1100d6 follows mp_title at 0x7f1100d5, so the order is kept.
     */
    public static final int mpick_audio;
    public static final int mpick_audio_record_hint;
    public static final int mpick_browser_audio;
    public static final int mpick_browser_video;
    /**
     * A constant among blank finals: 0x7f1100da sits between mpick_browser_video at 0x7f1100d9 and
     * mpick_capture_share_title at 0x7f1100db. Only the presence of an initializer shows which
     * kind a field is, not its position.
     */
    public static final int mpick_cancel = 0x7f1100da;
    public static final int mpick_capture_share_title;
    public static final int mpick_capture_video_hint;
    public static final int mpick_change_layout_grid;
    public static final int mpick_change_layout_list;
    public static final int mpick_done = 0x7f1100df;
    public static final int mpick_duration_asc = 0x7f1100e0;
    public static final int mpick_duration_desc = 0x7f1100e1;
    public static final int mpick_file_not_found;
    /**
     * A constant at 0x7f1100e3, placed between the static-block values 0x7f1100e2 and 0x7f1100e4
     * of its neighbours.
     */
    public static final int mpick_grant = 0x7f1100e3;
    public static final int mpick_invalid_audio_type_message;
    public static final int mpick_invalid_path;
    public static final int mpick_multi_select_action_audio_txt;
    public static final int mpick_multi_select_action_video_txt;
    public static final int mpick_multiselect = 0x7f1100e8;
    public static final int mpick_multiselect_hint_alert_message;
    public static final int mpick_multiselect_hint_alert_title;
    public static final int mpick_name_asc = 0x7f1100eb;
    public static final int mpick_name_desc = 0x7f1100ec;
    public static final int mpick_no_audio_files = 0x7f1100ed;
    public static final int mpick_no_video_files = 0x7f1100ee;
    /**
     * Ten blank finals in a row, taking 0x7f1100ef through 0x7f1100f8 in the static block. No
     * constant falls between them, and the constant 0x7f1100f9 on mpick_search_hint comes right
     * after.
     */
    public static final int mpick_note;
    public static final int mpick_open_browse_hint;
    public static final int mpick_other;
    public static final int mpick_permission_storage_perm_deny;
    public static final int mpick_permission_storage_relational;
    public static final int mpick_pick_file;
    public static final int mpick_record;
    public static final int mpick_request_permission_cancel;
    public static final int mpick_request_permission_grant;
    public static final int mpick_request_permission_settings;
    public static final int mpick_search_hint = 0x7f1100f9;
    public static final int mpick_size_asc = 0x7f1100fa;
    public static final int mpick_size_desc = 0x7f1100fb;
    public static final int mpick_sort;
    public static final int mpick_storage_permission_not_granted;
    public static final int mpick_time_asc = 0x7f1100fe;
    public static final int mpick_time_desc = 0x7f1100ff;
    /**
     * Its value 0x7f110100 is the first whose low half needs three hex digits: 0x7f1100ff plus one
     * carries into 0x100. The order stays numeric even where the digit count grows.
     */
    public static final int mpick_title;
    public static final int mpick_try_again = 0x7f110101;
    public static final int mpick_unknown;
    public static final int mpick_videos;
    public static final int mpick_your_audio;
    public static final int mpick_your_video;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110106;
    public static final int password_toggle_content_description = 0x7f110109;
    public static final int path_password_eye = 0x7f11010a;
    public static final int path_password_eye_mask_strike_through = 0x7f11010b;
    public static final int path_password_eye_mask_visible = 0x7f11010c;
    public static final int path_password_strike_through = 0x7f11010d;
    public static final int s1 = 0x7f11010f;
    public static final int s2 = 0x7f110110;
    public static final int s3 = 0x7f110111;
    public static final int s4 = 0x7f110112;
    public static final int s5 = 0x7f110113;
    public static final int s6 = 0x7f110114;
    public static final int s7 = 0x7f110115;
    public static final int search_menu_title = 0x7f110118;
    public static final int status_bar_notification_info_overflow = 0x7f110125;
    public static final int storage_removed = 0x7f110126;
    public static final int vp_default_player_title = 0x7f110129;
    public static final int vp_error_playing_video_message = 0x7f11012a;
    public static final int vp_open_with = 0x7f11012b;
    public static final int vp_press_back_again = 0x7f11012c;
    public static final int vp_title = 0x7f11012d;
    /**
     * Highest value, 0x7f11012e. Each value shown in this class is distinct, and a new field keeps
     * the ascending listing only if its value is larger than this one.
     */
    public static final int vp_unable_playing_video = 0x7f11012e;

    // Assigned at class init so these are not inlined as compile-time constants.
    static {
        // Runs once at class initialization and assigns all 32 blank finals declared above, one
        // line each. Java requires exactly one assignment per blank final on every path through
        // this block, so a missing or duplicated line fails to compile. The lines are in ascending
        // value order, but no assignment reads another field, so reordering them changes nothing.
        mpick_audio = 0x7f1100d6;
        mpick_audio_record_hint = 0x7f1100d7;
        mpick_browser_audio = 0x7f1100d8;
        mpick_browser_video = 0x7f1100d9;
        mpick_capture_share_title = 0x7f1100db;
        mpick_capture_video_hint = 0x7f1100dc;
        mpick_change_layout_grid = 0x7f1100dd;
        mpick_change_layout_list = 0x7f1100de;
        mpick_file_not_found = 0x7f1100e2;
        mpick_invalid_audio_type_message = 0x7f1100e4;
        mpick_invalid_path = 0x7f1100e5;
        mpick_multi_select_action_audio_txt = 0x7f1100e6;
        mpick_multi_select_action_video_txt = 0x7f1100e7;
        mpick_multiselect_hint_alert_message = 0x7f1100e9;
        mpick_multiselect_hint_alert_title = 0x7f1100ea;
        mpick_note = 0x7f1100ef;
        mpick_open_browse_hint = 0x7f1100f0;
        mpick_other = 0x7f1100f1;
        mpick_permission_storage_perm_deny = 0x7f1100f2;
        mpick_permission_storage_relational = 0x7f1100f3;
        mpick_pick_file = 0x7f1100f4;
        mpick_record = 0x7f1100f5;
        mpick_request_permission_cancel = 0x7f1100f6;
        mpick_request_permission_grant = 0x7f1100f7;
        mpick_request_permission_settings = 0x7f1100f8;
        // This field and the next take 0x7f1100fc and 0x7f1100fd, the two values left between the
        // constants 0x7f1100fb and 0x7f1100fe.
        mpick_sort = 0x7f1100fc;
        mpick_storage_permission_not_granted = 0x7f1100fd;
        mpick_title = 0x7f110100;
        mpick_unknown = 0x7f110102;
        mpick_videos = 0x7f110103;
        mpick_your_audio = 0x7f110104;
        // Last assignment, giving the highest static-block value, 0x7f110105, just below the
        // constant 0x7f110106 on mtrl_chip_close_icon_content_description. A new mpick_ blank
        // final needs its own line here.
        mpick_your_video = 0x7f110105;
    }
}
