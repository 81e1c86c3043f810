/*
 * Maps drawable names to fixed int ids whose high 16 bits are all 0x7f08 and whose values increase
 * down the list, with gaps. Most fields are initialized in their declaration, which makes them
 * compile-time constants that javac copies into each class that reads them. Seven are blank finals
 * set in the static block, so readers load them from this class at run time. The class keeps no
 * mutable state and has no methods, so no call order applies.
 */
package app.resources;

/**
 * The class is final and has only static members, so code uses it only through its field names. A
 * value changed in a declaration initializer reaches other classes only after they are recompiled,
 * because each holds its own copy of the number. A value changed in the static block reaches them
 * on the next run.
 */
public final class DrawableIds {
    /**
     * Example of a constant field: 0x7f080006 is 2131230726 in decimal, and a caller compiled
     * against this line stores that number directly, so the field can also serve as a switch case
     * label. Every value here starts with 0x7f, which leaves the int sign bit clear, so all ids in
     * this class are positive.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * The step from 0x7f080059 on the line above to 0x7f08006f here shows that the values are not
     * contiguous. No id should be computed from a neighbour by adding an offset; look each one up
     * by its name.
     */
    public static final int avd_hide_password = 0x7f08006f;
    public static final int avd_show_password = 0x7f080070;
    public static final int common_full_open_on_phone = 0x7f080071;
    public static final int common_google_signin_btn_icon_dark = 0x7f080072;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080073;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080074;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080075;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080076;
    public static final int common_google_signin_btn_icon_light = 0x7f080077;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080078;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080079;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08007a;
    public static final int common_google_signin_btn_text_dark = 0x7f08007b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08007c;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08007d;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08007e;
    public static final int common_google_signin_btn_text_disabled = 0x7f08007f;
    public static final int common_google_signin_btn_text_light = 0x7f080080;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080081;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080082;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080083;
    /**
     * Another jump, from 0x7f080083 to 0x7f080086. Ascending order holds across it, but no name in
     * this class takes the two values in between.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080086;
    public static final int design_fab_background = 0x7f080087;
    public static final int design_ic_visibility = 0x7f080088;
    public static final int design_ic_visibility_off = 0x7f080089;
    public static final int design_password_eye = 0x7f08008a;
    public static final int design_snackbar_background = 0x7f08008b;
    /**
     * Blank final: it has no initializer, so it is not a constant variable. It cannot be a switch
     * case label, and each read goes through this class, initializing it first if needed. Its
     * value 0x7f080096 is set in the static block and still keeps the ascending order, falling
     * after 0x7f08008b above and before 0x7f0800a0 below.
     */
    public static final int existed_cam_icon;
    public static final int existed_mic_icon;
    public static final int googleg_disabled_color_18 = 0x7f0800a0;
    public static final int googleg_standard_color_18 = 0x7f0800a1;
    /**
     * Like existed_cam_icon, this pair is set in the static block, to 0x7f0800a2 and 0x7f0800a3.
     * These sit exactly between 0x7f0800a1 above and the constant 0x7f0800a4 on ic_action_sort
     * below.
     */
    public static final int ic_action_grid;
    public static final int ic_action_list;
    public static final int ic_action_sort = 0x7f0800a4;
    public static final int ic_chooser = 0x7f0800a7;
    public static final int ic_file = 0x7f0800a8;
    public static final int ic_folder = 0x7f0800a9;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800aa;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ab;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800ac;
    public static final int ic_provider = 0x7f0800ae;
    public static final int mp_audio_icon = 0x7f0800b1;
    public static final int mp_ic_pause = 0x7f0800b2;
    public static final int mp_ic_placeholder = 0x7f0800b3;
    public static final int mp_ic_play = 0x7f0800b4;
    public static final int mp_play_melody = 0x7f0800b5;
    /**
     * Set in the static block to 0x7f0800b6 and 0x7f0800b7, these two fill the run from
     * mp_play_melody at 0x7f0800b5 to mpick_ic_done_white at 0x7f0800b8. The listing stays sorted
     * however a field is initialized.
     */
    public static final int mpick_audio_icon;
    public static final int mpick_background_tab;
    /**
     * A constant again, 0x7f0800b8. Constants and blank finals are mixed together in the listing,
     * so the way a field is initialized cannot be told from its position, only from whether its
     * declaration has an initializer.
     */
    public static final int mpick_ic_done_white = 0x7f0800b8;
    public static final int mpick_ic_pause = 0x7f0800b9;
    public static final int mpick_ic_play = 0x7f0800ba;
    public static final int mpick_icon_browse = 0x7f0800bb;
    public static final int mpick_icon_record_audio = 0x7f0800bc;
    public static final int mpick_icon_record_video = 0x7f0800bd;
    public static final int mpick_inset_audio_divider = 0x7f0800be;
    /**
     * Blank final whose static-block value 0x7f0800bf lies between the constants 0x7f0800be above
     * and 0x7f0800c0 below. Nothing in the class checks uniqueness, so changing it to a number
     * already used here would make two names resolve to one id.
     */
    public static final int mpick_inset_video_divider;
    public static final int mpick_list_selector = 0x7f0800c0;
    public static final int mpick_record_bg = 0x7f0800c1;
    public static final int mpick_search_bar_bg = 0x7f0800c2;
    public static final int mpick_select_file_bg = 0x7f0800c3;
    public static final int mpick_video_icon = 0x7f0800c4;
    public static final int mtrl_snackbar_background = 0x7f0800c5;
    public static final int mtrl_tabs_default_indicator = 0x7f0800c6;
    public static final int navigation_empty_icon = 0x7f0800c7;
    public static final int notification_action_background = 0x7f0800c8;
    public static final int notification_bg = 0x7f0800c9;
    public static final int notification_bg_low = 0x7f0800ca;
    public static final int notification_bg_low_normal = 0x7f0800cb;
    public static final int notification_bg_low_pressed = 0x7f0800cc;
    public static final int notification_bg_normal = 0x7f0800cd;
    public static final int notification_bg_normal_pressed = 0x7f0800ce;
    public static final int notification_icon_background = 0x7f0800cf;
    public static final int notification_template_icon_bg = 0x7f0800d0;
    public static final int notification_template_icon_low_bg = 0x7f0800d1;
    public static final int notification_tile_bg = 0x7f0800d2;
    public static final int notify_panel_notification_icon_bg = 0x7f0800d3;
    public static final int tooltip_frame_dark = 0x7f0800d6;
    public static final int tooltip_frame_light = 0x7f0800d7;
    public static final int vp_ic_arrow_back = 0x7f0800d8;
    public static final int vp_ic_play = 0x7f0800d9;
    /**
     * Highest value in the class, 0x7f0800da, which ends the ascending run. A field added after it
     * keeps the sorted order only if its value is larger.
     */
    public static final int vp_ic_video_pause = 0x7f0800da;

    // Assigned at class init so these are not inlined as compile-time constants.
    static {
        // Runs once when the class is initialized, before any read of these seven fields returns.
        // Each blank final must be assigned exactly once here: dropping a line, or adding a second
        // assignment to the same field, is a compile error. The order of the assignments does not
        // matter, because none of them reads another field.
        existed_cam_icon = 0x7f080096;
        existed_mic_icon = 0x7f080097;
        ic_action_grid = 0x7f0800a2;
        ic_action_list = 0x7f0800a3;
        mpick_audio_icon = 0x7f0800b6;
        mpick_background_tab = 0x7f0800b7;
        // Last of the seven assignments. A blank final added to the declarations above needs a
        // matching line here, or compilation fails.
        mpick_inset_video_divider = 0x7f0800bf;
    }
}
