/*
 * Copies view and menu item ids from the app's generated R class into int constants of the same
 * names. The batch conversion screens and the progress notification find their views through them.
 * The values are whatever the build assigns to the matching R.id fields, and nothing here checks
 * that a layout actually contains a given id.
 */
package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** View and menu item ids of the batch conversion screens and notification (the app's R). */
public final class ViewIds {

    /**
     * Each constant's name must match its R.id field exactly, because the initializer refers to
     * that field by name; renaming one here means renaming the resource id as well.
     */
    public static final int action_run_in_backgorund = R.id.action_run_in_backgorund;
    public static final int banner_parent = R.id.banner_parent;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_open = R.id.btn_open;
    public static final int btn_share = R.id.btn_share;
    /**
     * The btn_single_ and single_btn_ ids, and more generally the single_ and unprefixed ids, are
     * distinct resources with different values. Code that looks up a view by the wrong one gets a
     * different view, or none.
     */
    public static final int btn_single_open = R.id.btn_single_open;
    public static final int btn_single_share = R.id.btn_single_share;
    public static final int btn_top_cancel = R.id.btn_top_cancel;
    public static final int cancel_all = R.id.cancel_all;
    public static final int cancel_all_content = R.id.cancel_all_content;
    public static final int cancel_content = R.id.cancel_content;
    public static final int current_symbol = R.id.current_symbol;
    public static final int done = R.id.done;
    public static final int finish_process_status = R.id.finish_process_status;
    public static final int finishing_content = R.id.finishing_content;
    public static final int list = R.id.list;
    public static final int multi_content = R.id.multi_content;
    public static final int multi_process_content = R.id.multi_process_content;
    public static final int ongoing_process_progress = R.id.ongoing_process_progress;
    public static final int percent = R.id.percent;
    public static final int process_actions = R.id.process_actions;
    public static final int process_title = R.id.process_title;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_content = R.id.progress_content;
    public static final int recycler_view = R.id.recycler_view;
    public static final int report = R.id.report;
    public static final int running_process_title = R.id.running_process_title;
    /**
     * The single_ group runs to single_success_options; each one repeats an unprefixed id under
     * its own resource.
     */
    public static final int single_btn_cancel = R.id.single_btn_cancel;
    public static final int single_btn_close = R.id.single_btn_close;
    public static final int single_btn_play = R.id.single_btn_play;
    public static final int single_btn_share = R.id.single_btn_share;
    public static final int single_cancel_content = R.id.single_cancel_content;
    public static final int single_content = R.id.single_content;
    public static final int single_finish_process_status = R.id.single_finish_process_status;
    public static final int single_ongoing_process_progress = R.id.single_ongoing_process_progress;
    public static final int single_percent = R.id.single_percent;
    public static final int single_process_content = R.id.single_process_content;
    public static final int single_process_finished = R.id.single_process_finished;
    public static final int single_process_title = R.id.single_process_title;
    public static final int single_running_process_title = R.id.single_running_process_title;
    public static final int single_success_options = R.id.single_success_options;
    public static final int small_icon_container = R.id.small_icon_container;
    public static final int starting_progress_bar = R.id.starting_progress_bar;
    public static final int success_options = R.id.success_options;
    public static final int summary = R.id.summary;
    /**
     * timestamp and timestamp2 are two separate ids, so two views in one layout can each be found
     * on their own.
     */
    public static final int timestamp = R.id.timestamp;
    public static final int timestamp2 = R.id.timestamp2;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int top_process_finished = R.id.top_process_finished;
    public static final int tv_convert_current = R.id.tv_convert_current;
    public static final int tv_convert_total = R.id.tv_convert_total;

    /**
     * Only holds constants, so the private constructor keeps it from being instantiated.
     */
    private ViewIds() {
    }
}
