package extends_.final_.final_.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.common.util.file.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Intents and small helpers for the converted files: share and view through the app's
 * FileProvider, media scan, network check and time text.
 */
public class MediaIntents {

    /**
     * The authority must equal the FileProvider authority declared for this app. getUriForFile
     * throws IllegalArgumentException for a file outside the provider's configured paths.
     */
    private static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    private static String getType(String path) {
        String type = FileUtils.getMimeType(path);
        return type == null ? "*/*" : type;
    }

    /** A send intent for the file, or null when there is no such file. */
    public static Intent createShareIntent(Context context, String path) {
        // A null or empty path, a directory or a missing file gives no intent rather than a URI to
        // nothing.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        return new Intent(Intent.ACTION_SEND)
                .setType(getType(path))
                .putExtra(Intent.EXTRA_STREAM, getUri(context, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static Intent createViewIntent(Context context, String path) {
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(getUri(context, path), getType(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asks the media scanner to add the file, so other apps see it. */
    public static void scanMediaFile(Context context, String path) {
        // A null MIME array lets the scanner take the type from the file extension. With no
        // callback, completion is not reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Writes a duration in the pattern's fields: HH hours (not wrapped at 24), mm minutes, ss
     * seconds, SSS milliseconds or SS hundredths; e.g. "HH:mm:ss.SS" and 3723450 give
     * "01:02:03.45".
     */
    public static String formatTime(String pattern, long millis) {
        // "SSS" must be replaced before "SS", or "SS" would take the first two letters of "SSS"
        // and leave a stray "S". Minutes drop the hours: "mm:ss.SSS" with 3723450 gives
        // "02:03.450".
        return pattern
                .replace("HH", String.format(Locale.US, "%02d", millis / 3600000))
                .replace("mm", String.format(Locale.US, "%02d", millis / 60000 % 60))
                .replace("ss", String.format(Locale.US, "%02d", millis / 1000 % 60))
                .replace("SSS", String.format(Locale.US, "%03d", millis % 1000))
                .replace("SS", String.format(Locale.US, "%02d", millis % 1000 / 10));
    }
}
