package app.convert.core;

import com.lannoza.smartmediaconverter.R;

/** Menu ids of the batch conversion screens (the app's R). */
public final class MenuIds {

    /**
     * Each value is the R.menu id of the same name.
     */
    public static final int fmc_multi_convert_menu = R.menu.fmc_multi_convert_menu;
    public static final int fmc_multi_results_menu = R.menu.fmc_multi_results_menu;

    private MenuIds() {
    }
}
