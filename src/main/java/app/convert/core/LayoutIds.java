package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** Layout ids of the batch conversion screens and notification (the app's R). */
public final class LayoutIds {

    /**
     * Each constant holds the R.layout id of the same name, so a renamed or removed layout stops
     * the build here.
     */
    public static final int activity_convert_results = R.layout.activity_convert_results;
    public static final int ffmpeg_process_item = R.layout.ffmpeg_process_item;
    public static final int fmc_activity_multi_convert = R.layout.fmc_activity_multi_convert;
    public static final int fmc_notification_progress = R.layout.fmc_notification_progress;
    public static final int fmc_results_item = R.layout.fmc_results_item;

    /**
     * Never instantiated; the class only holds constants.
     */
    private LayoutIds() {
    }
}
