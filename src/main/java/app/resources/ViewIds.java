/*
 * Maps view names to fixed int resource ids so other code can refer to views by name. Fields given
 * a value where they are declared are compile-time constants, and the compiler copies their
 * literal into every class that reads them, so changing one here has no effect on those classes
 * until they are recompiled. The blank finals get their value in the static block at the end, so
 * readers fetch them from this class at runtime, after it is initialized. Names are declared in
 * character-code order, and the values rise strictly in that same order, so no two fields share an
 * id.
 */
package app.resources;

/**
 * Resource ids of views.
 */
public final class ViewIds {
    /**
     * action0 holds the smallest value, 2131296263, and wrap_content at the end holds the largest,
     * 2131296741; each value in between is larger than the one declared before it, so a new field
     * keeps the order only if its value lies between those of its alphabetical neighbours.
     */
    public static final int action0 = 2131296263;
    public static final int action_bar = 2131296264;
    public static final int action_bar_activity_content = 2131296265;
    public static final int action_bar_container = 2131296266;
    public static final int action_bar_root = 2131296267;
    public static final int action_bar_spinner = 2131296268;
    public static final int action_bar_subtitle = 2131296269;
    public static final int action_bar_title = 2131296270;
    public static final int action_container = 2131296271;
    public static final int action_context_bar = 2131296272;
    public static final int action_divider = 2131296273;
    public static final int action_image = 2131296274;
    public static final int action_menu_divider = 2131296275;
    public static final int action_menu_presenter = 2131296276;
    public static final int action_mode_bar = 2131296277;
    public static final int action_mode_bar_stub = 2131296278;
    public static final int action_mode_close_button = 2131296279;
    /**
     * The values are not contiguous: action_mode_close_button is 2131296279 and action_text is
     * 2131296281, so an id must never be computed by adding an offset to another.
     */
    public static final int action_text = 2131296281;
    public static final int actions = 2131296282;
    public static final int activity_chooser_view_content = 2131296283;
    public static final int add = 2131296286;
    public static final int adjust_height = 2131296288;
    public static final int adjust_width = 2131296289;
    public static final int album_art = 2131296299;
    public static final int alertTitle = 2131296300;
    public static final int app_bar_layout = 2131296305;
    public static final int artist = 2131296306;
    public static final int async = 2131296307;
    public static final int auto = 2131296349;
    /**
     * banner_container is a blank final, not a constant variable, so it cannot be a switch case
     * label, and every read goes through this class at runtime.
     */
    public static final int banner_container;
    public static final int blocking = 2131296358;
    public static final int bottom = 2131296359;
    public static final int browser_actions_header_text = 2131296360;
    public static final int browser_actions_menu_item_icon = 2131296361;
    public static final int browser_actions_menu_item_text = 2131296362;
    public static final int browser_actions_menu_items = 2131296363;
    public static final int browser_actions_menu_view = 2131296364;
    public static final int browsing_hint;
    public static final int buttonPanel = 2131296376;
    public static final int cancel_action = 2131296378;
    public static final int center = 2131296383;
    public static final int checkbox = 2131296391;
    public static final int chronometer = 2131296392;
    public static final int container = 2131296396;
    public static final int content = 2131296397;
    public static final int contentPanel = 2131296398;
    public static final int controller_view = 2131296399;
    public static final int coordinator = 2131296400;
    public static final int custom = 2131296402;
    public static final int customPanel = 2131296403;
    public static final int dark = 2131296405;
    public static final int decor_content_parent = 2131296407;
    public static final int default_activity_button = 2131296408;
    public static final int design_bottom_sheet = 2131296409;
    public static final int design_menu_item_action_area = 2131296410;
    public static final int design_menu_item_action_area_stub = 2131296411;
    public static final int design_menu_item_text = 2131296412;
    public static final int design_navigation_view = 2131296413;
    /**
     * ed_search gets 2131296423 in the static block, while ed_search_container just below is set
     * inline to 2131296424; the values are adjacent, but only the second can be used as a case
     * label.
     */
    public static final int ed_search;
    public static final int ed_search_container = 2131296424;
    public static final int edit_query = 2131296428;
    public static final int end = 2131296429;
    public static final int end_padder = 2131296431;
    public static final int expand_activities_button = 2131296444;
    public static final int expanded_menu = 2131296445;
    /**
     * Assigned 2131296446 in the static block, which places it between expanded_menu (2131296445)
     * and fill (2131296448), the same as the inline values around it.
     */
    public static final int fastscroller;
    public static final int fill = 2131296448;
    public static final int filled = 2131296451;
    public static final int fixed = 2131296454;
    public static final int forever = 2131296457;
    public static final int ghost_view = 2131296461;
    public static final int group_divider = 2131296463;
    public static final int home = 2131296466;
    public static final int ic_play;
    public static final int icon = 2131296470;
    public static final int icon_group = 2131296471;
    public static final int icon_only = 2131296472;
    public static final int image = 2131296474;
    public static final int info = 2131296475;
    public static final int italic = 2131296477;
    public static final int item = 2131296478;
    public static final int item_touch_helper_previous_elevation = 2131296479;
    public static final int iv_play = 2131296480;
    public static final int labeled = 2131296481;
    public static final int largeLabel = 2131296482;
    public static final int left = 2131296483;
    public static final int light = 2131296484;
    public static final int line1 = 2131296485;
    public static final int line3 = 2131296486;
    /**
     * listMode comes before list_item because names are ordered by character code: uppercase
     * letters come before '_' and '_' comes before lowercase letters, so parentPanel and
     * parent_matrix are ordered the same way.
     */
    public static final int listMode = 2131296488;
    public static final int list_item = 2131296489;
    public static final int loading;
    public static final int masked = 2131296493;
    public static final int media_actions = 2131296494;
    public static final int mediacontroller_progress = 2131296495;
    public static final int message = 2131296496;
    public static final int mini = 2131296499;
    /**
     * The five mpick fields take the consecutive values 2131296503 to 2131296507 from the static
     * block, in the order they are declared here.
     */
    public static final int mpick_action_change_layout;
    public static final int mpick_action_done;
    public static final int mpick_action_multiselect;
    public static final int mpick_action_sort;
    public static final int mpick_active;
    public static final int mtrl_child_content_container = 2131296509;
    public static final int mtrl_internal_children_alpha_tag = 2131296510;
    public static final int multiply = 2131296513;
    public static final int navigation_header_container = 2131296515;
    public static final int no_data;
    public static final int none = 2131296518;
    public static final int normal = 2131296519;
    public static final int notification_background = 2131296520;
    public static final int notification_main_column = 2131296521;
    public static final int notification_main_column_container = 2131296522;
    public static final int outline = 2131296526;
    public static final int pager;
    public static final int parallax = 2131296529;
    public static final int parentPanel = 2131296531;
    public static final int parent_matrix = 2131296532;
    public static final int pause = 2131296533;
    public static final int pb_loading = 2131296534;
    public static final int photo;
    public static final int photo_container = 2131296537;
    public static final int pin = 2131296538;
    public static final int play;
    public static final int play_button_icon = 2131296540;
    public static final int play_icon = 2131296541;
    public static final int progress_bar = 2131296545;
    public static final int progress_circular = 2131296546;
    public static final int progress_horizontal = 2131296548;
    public static final int radio = 2131296550;
    /**
     * record, record_hint, record_icon, recycler_view and refresh_layout get 2131296552 to
     * 2131296556 in turn, and right, at 2131296558, is the next inline value.
     */
    public static final int record;
    public static final int record_hint;
    public static final int record_icon;
    public static final int recycler_view;
    public static final int refresh_layout;
    public static final int right = 2131296558;
    public static final int right_icon = 2131296559;
    public static final int right_side = 2131296560;
    public static final int root = 2131296561;
    public static final int save_image_matrix = 2131296564;
    public static final int save_non_transition_alpha = 2131296565;
    public static final int save_scale_type = 2131296566;
    public static final int screen = 2131296567;
    public static final int scrollIndicatorDown = 2131296569;
    public static final int scrollIndicatorUp = 2131296570;
    public static final int scrollView = 2131296571;
    public static final int scrollable = 2131296572;
    public static final int search_badge = 2131296573;
    public static final int search_bar = 2131296574;
    public static final int search_button = 2131296575;
    public static final int search_close_btn = 2131296576;
    public static final int search_edit_frame = 2131296577;
    public static final int search_go_btn = 2131296578;
    public static final int search_mag_icon = 2131296579;
    public static final int search_plate = 2131296580;
    public static final int search_src_text = 2131296581;
    public static final int search_voice_btn = 2131296582;
    public static final int seek_bar = 2131296583;
    public static final int select_dialog_listview = 2131296587;
    public static final int select_file;
    public static final int selected = 2131296589;
    public static final int shortcut = 2131296590;
    public static final int shutter = 2131296594;
    public static final int smallLabel = 2131296610;
    public static final int snackbar_action = 2131296612;
    public static final int snackbar_text = 2131296613;
    public static final int spacer = 2131296616;
    public static final int split_action_bar = 2131296617;
    public static final int src_atop = 2131296620;
    public static final int src_in = 2131296621;
    public static final int src_over = 2131296622;
    public static final int standard = 2131296623;
    public static final int start = 2131296624;
    public static final int status_bar_latest_event_content = 2131296628;
    public static final int stretch = 2131296629;
    public static final int submenuarrow = 2131296630;
    public static final int submit_area = 2131296631;
    public static final int subtitles = 2131296632;
    public static final int surface_view = 2131296635;
    public static final int tabMode = 2131296636;
    /**
     * tabs (2131296637) lies between the inline tabMode (2131296636) and tag_transition_group
     * (2131296638), so the rising order runs across both ways of initializing.
     */
    public static final int tabs;
    public static final int tag_transition_group = 2131296638;
    public static final int tag_unhandled_key_event_manager = 2131296639;
    public static final int tag_unhandled_key_listeners = 2131296640;
    public static final int text = 2131296641;
    public static final int text2 = 2131296642;
    public static final int textSpacerNoButtons = 2131296643;
    public static final int textSpacerNoTitle = 2131296644;
    public static final int text_input_password_toggle = 2131296646;
    public static final int textinput_counter = 2131296647;
    public static final int textinput_error = 2131296648;
    public static final int textinput_helper_text = 2131296649;
    public static final int time = 2131296651;
    public static final int time_current = 2131296652;
    public static final int time_progress = 2131296653;
    public static final int title = 2131296656;
    public static final int titleDividerNoCustom = 2131296657;
    public static final int title_template = 2131296658;
    public static final int toolbar;
    public static final int top = 2131296660;
    public static final int topPanel = 2131296661;
    public static final int touch_outside = 2131296663;
    public static final int transition_current_scene = 2131296664;
    public static final int transition_layout_save = 2131296665;
    public static final int transition_position = 2131296666;
    public static final int transition_scene_layoutid_cache = 2131296667;
    public static final int transition_transform = 2131296668;
    /**
     * Three consecutive ids, 2131296671 to 2131296673, all set in the static block.
     */
    public static final int tv_audio_album;
    public static final int tv_audio_artist;
    public static final int tv_audio_title;
    public static final int uniform = 2131296689;
    public static final int unlabeled = 2131296690;
    public static final int up = 2131296691;
    public static final int videoView = 2131296696;
    public static final int video_duration;
    public static final int video_frame = 2131296704;
    public static final int video_info = 2131296706;
    /**
     * video_size gets 2131296711 in the static block, which is above the inline video_info
     * (2131296706) and just below video_title (2131296712).
     */
    public static final int video_size;
    public static final int video_title;
    public static final int view_offset_helper = 2131296714;
    public static final int visible = 2131296715;
    public static final int wide = 2131296738;
    /**
     * This is the last and largest inline value, so any field declared after it needs a value
     * above 2131296741 to keep the order.
     */
    public static final int wrap_content = 2131296741;

    static {
        // The assignments follow the same order as the declarations above, with values rising from
        // banner_container (2131296351) to video_title (2131296712).
        banner_container = 2131296351;
        browsing_hint = 2131296365;
        ed_search = 2131296423;
        fastscroller = 2131296446;
        ic_play = 2131296469;
        loading = 2131296490;
        mpick_action_change_layout = 2131296503;
        mpick_action_done = 2131296504;
        mpick_action_multiselect = 2131296505;
        mpick_action_sort = 2131296506;
        mpick_active = 2131296507;
        no_data = 2131296517;
        pager = 2131296528;
        photo = 2131296536;
        play = 2131296539;
        record = 2131296552;
        record_hint = 2131296553;
        record_icon = 2131296554;
        recycler_view = 2131296555;
        refresh_layout = 2131296556;
        select_file = 2131296588;
        tabs = 2131296637;
        toolbar = 2131296659;
        tv_audio_album = 2131296671;
        tv_audio_artist = 2131296672;
        tv_audio_title = 2131296673;
        video_duration = 2131296701;
        video_size = 2131296711;
        // video_title gets 2131296712, just below the inline view_offset_helper (2131296714) that
        // follows it in name order.
        video_title = 2131296712;
    }
}
