package app.mediapicker.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens web pages in the browser and turns file paths into Uri strings.
 */
public final class BrowserUtils {

    private BrowserUtils() {
    }

    /**
     * Sends a VIEW intent for the url.
     */
    public static void openUrl(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no app can show the url.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The file Uri of a path as a string, or null for a null path.
     */
    public static String toUri(Context context, String path) {
        return path == null ? null : Uri.fromFile(new File(path)).toString();
    }
}
