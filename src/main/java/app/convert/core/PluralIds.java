package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** Plural ids of the results summary (the app's R). */
public final class PluralIds {

    /**
     * R.plurals ids; read them with getQuantityString, which picks the form by the count given.
     */
    public static final int fmc_results_cancel = R.plurals.fmc_results_cancel;
    public static final int fmc_results_fail = R.plurals.fmc_results_fail;
    public static final int fmc_results_success = R.plurals.fmc_results_success;

    private PluralIds() {
    }
}
