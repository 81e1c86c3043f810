/*
 * Rescales layout sizes, margins, padding and text size across a view tree, so that values written
 * for a 1080 by 1920 screen at 420 dpi fit the current display. initScale reads the display's
 * size, dpi and orientation into static fields. scaleWidth and scaleHeight multiply a value by the
 * matching axis ratio and by 420 over the device dpi. scaleView applies them to one view's params,
 * padding and text, and scaleChildren walks ViewGroups depth first. The static state is shared by
 * every caller, and each pass edits views in place, so a tree scaled twice is scaled twice.
 */
package com.galvolix.videotrimmer.static_;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class ViewHelper {
    /**
     * These defaults equal the divisors used in initScale, so every factor is 1 until it runs.
     */
    private static double SCREEN_WIDTH = 1080.0D;
    private static double SCREEN_HEIGHT = 1920.0D;
    private static double HEIGHTSCALE = 1.0D;
    private static double WIDTHSCALE = 1.0D;
    private static double DENSITY = 420.0D;
    private static double DENSITYSCALE = 1.0D;
    private static boolean ISPORTRAIT = true;

    public ViewHelper() {
    }

    /**
     * In landscape the horizontal axis is the screen's long side, whose ratio is held in
     * HEIGHTSCALE. For example, portrait 720 by 1280 at 320 dpi gives 720/1080 times 420/320, so
     * 30 becomes 26.25.
     */
    public static double scaleWidth(double value) {
        value *= ISPORTRAIT ? WIDTHSCALE : HEIGHTSCALE;
        return value * DENSITYSCALE;
    }

    /**
     * This mirrors scaleWidth: vertical values follow SCREEN_HEIGHT/1920 in portrait and, in
     * landscape, the short side over 1080, which is held in WIDTHSCALE.
     */
    public static double scaleHeight(double value) {
        value *= ISPORTRAIT ? HEIGHTSCALE : WIDTHSCALE;
        return value * DENSITYSCALE;
    }

    public static void scaleView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        // MATCH_PARENT and WRAP_CONTENT are negative, so width > 0 alone already excludes them. A
        // zero size stays as it is, and the cast truncates, for example 26.25 to 26.
        if (width != ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.WRAP_CONTENT && width > 0) {
            layoutParams.width = (int) scaleWidth(width);
        }

        int height = layoutParams.height;
        if (height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT && height > 0) {
            layoutParams.height = (int) scaleHeight(height);
        }

        // Only positive margins are scaled; zero and negative margins are kept.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int margin = marginParams.leftMargin;
            if (margin > 0) {
                marginParams.leftMargin = (int) scaleWidth(margin);
            }

            margin = marginParams.rightMargin;
            if (margin > 0) {
                marginParams.rightMargin = (int) scaleWidth(margin);
            }

            margin = marginParams.topMargin;
            if (margin > 0) {
                marginParams.topMargin = (int) scaleHeight(margin);
            }

            margin = marginParams.bottomMargin;
            if (margin > 0) {
                marginParams.bottomMargin = (int) scaleHeight(margin);
            }

            try {
                // Start and end are set to the scaled left and right so that all four agree. Any
                // exception here is ignored, which leaves the scaled left and right in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    marginParams.setMarginStart(marginParams.leftMargin);
                    marginParams.setMarginEnd(marginParams.rightMargin);
                }
            } catch (Exception ignored) {
            }
        }

        view.setLayoutParams(layoutParams);
        // Padding is scaled on every side with no sign check, so zero stays zero and negative
        // padding is scaled too.
        view.setPadding((int) scaleWidth(view.getPaddingLeft()), (int) scaleHeight(view.getPaddingTop()), (int) scaleWidth(view.getPaddingRight()), (int) scaleHeight(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float textSize = textView.getTextSize();
            // getTextSize returns pixels, so the size stays in pixels. It is truncated to a whole
            // pixel, and text follows the height scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) scaleHeight(textSize));
        }

    }

    public static void scaleChildren(View view) {
        scaleView(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            // Each child is scaled after its parent and before its later siblings, and the
            // recursion goes as deep as the tree.
            for (int i = 0; i < group.getChildCount(); ++i) {
                scaleChildren(group.getChildAt(i));
            }
        }

    }

    public static void scaleViewTree(View view) {
        scaleChildren(view);
    }

    public static void initScaleFromActivity(Activity activity) {
        // initScale then reads resources and configuration through the application context.
        Context context = activity.getApplicationContext();
        initScale(context);
    }

    /**
     * Orientation is captured once, so this must run again after a rotation for scaleWidth and
     * scaleHeight to swap correctly.
     */
    public static void initScale(Context context) {
        int[] screenSize = getScreenSize(context);
        SCREEN_WIDTH = screenSize[0];
        SCREEN_HEIGHT = screenSize[1];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DENSITY = metrics.densityDpi;
        // For example, 320 dpi gives 1.3125 and 560 dpi gives 0.75, so sizes grow on lower-density
        // screens and shrink on denser ones, on top of the screen-size ratio.
        DENSITYSCALE = 420.0D / DENSITY;
        ISPORTRAIT = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // The short side is set against 1080 and the long side against 1920 in either orientation.
        WIDTHSCALE = (ISPORTRAIT ? SCREEN_WIDTH : SCREEN_HEIGHT) / 1080.0D;
        HEIGHTSCALE = (ISPORTRAIT ? SCREEN_HEIGHT : SCREEN_WIDTH) / 1920.0D;
    }

    /**
     * Returns the width, then the height, in the current rotation. On platforms without
     * Display.getSize, the NoSuchMethodError path falls back to getWidth and getHeight.
     */
    private static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();

        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }

        return new int[]{point.x, point.y};
    }
}
