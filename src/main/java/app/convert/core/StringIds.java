/*
 * Copies string resource ids from the app's generated R class into int constants that keep each
 * resource's name. The batch conversion screens and the service read their texts through these
 * constants. No logic runs here; each value is whatever the build assigns to the matching R.string
 * field.
 */
package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** String ids of the batch conversion screens and service (the app's R). */
public final class StringIds {

    /**
     * Constants are kept in alphabetical order of their names; a new one must have exactly the
     * name of its R.string field, since the initializer refers to that field by name.
     */
    public static final int fmc_converting = R.string.fmc_converting;
    public static final int fmc_invalid_command = R.string.fmc_invalid_command;
    public static final int fmc_main_channel_name = R.string.fmc_main_channel_name;
    public static final int fmc_multi_cancel_all_msg = R.string.fmc_multi_cancel_all_msg;
    public static final int fmc_multi_done = R.string.fmc_multi_done;
    public static final int fmc_multi_error_adding_new_processes = R.string.fmc_multi_error_adding_new_processes;
    public static final int fmc_multi_max_processing_msg = R.string.fmc_multi_max_processing_msg;
    public static final int fmc_multi_notif_summary_msg = R.string.fmc_multi_notif_summary_msg;
    public static final int fmc_multi_notif_ticker_finished = R.string.fmc_multi_notif_ticker_finished;
    public static final int fmc_multi_notif_title_finished = R.string.fmc_multi_notif_title_finished;
    public static final int fmc_multi_process_cancelled = R.string.fmc_multi_process_cancelled;
    public static final int fmc_multi_process_failed = R.string.fmc_multi_process_failed;
    public static final int fmc_multi_title = R.string.fmc_multi_title;
    public static final int fmc_notif_summary_progress = R.string.fmc_notif_summary_progress;
    public static final int fmc_preparing = R.string.fmc_preparing;
    public static final int fmc_run_in_bg = R.string.fmc_run_in_bg;
    public static final int fmc_secondary_channel_name = R.string.fmc_secondary_channel_name;
    public static final int fmc_share_using = R.string.fmc_share_using;
    /**
     * The three single_process_result ids are separate resources, each with its own value, and are
     * not interchangeable.
     */
    public static final int fmc_single_process_result_process_canceled = R.string.fmc_single_process_result_process_canceled;
    public static final int fmc_single_process_result_process_completed = R.string.fmc_single_process_result_process_completed;
    public static final int fmc_single_process_result_process_failed = R.string.fmc_single_process_result_process_failed;
    public static final int fmc_title = R.string.fmc_title;
    public static final int fmc_unable_share = R.string.fmc_unable_share;

    /**
     * Only holds constants, so the private constructor keeps it from being instantiated.
     */
    private StringIds() {
    }
}
