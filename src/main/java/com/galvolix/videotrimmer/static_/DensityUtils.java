/*
 * Converts dp to whole pixels using the display's horizontal physical dpi divided by 160.
 */
package com.galvolix.videotrimmer.static_;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {
    public DensityUtils() {
    }

    private static float getDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.xdpi / 160.0F;
    }

    public static int dpToPx(Context context, int dp) {
        float value = (float) dp;
        float density = getDensity(context);
        // For example, an xdpi of 320 gives a density of 2.0, so 5 dp becomes 10 px; a product of
        // 2.5 rounds up to 3.
        return Math.round(value * density);
    }
}
