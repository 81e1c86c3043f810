/*
 * Copies three colour resource ids from the app's generated R class into int constants of the same
 * names, so the batch conversion screens can read them here.
 */
package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** Colour ids of the batch conversion screens (the app's R). */
public final class ColorIds {

    public static final int fmc_multi_pending_processing_txt_color = R.color.fmc_multi_pending_processing_txt_color;
    public static final int fmc_multi_processing_process_completed_txt_color = R.color.fmc_multi_processing_process_completed_txt_color;
    public static final int fmc_multi_processing_process_failed_txt_color = R.color.fmc_multi_processing_process_failed_txt_color;

    /**
     * Only holds constants, so the private constructor keeps it from being instantiated.
     */
    private ColorIds() {
    }
}
