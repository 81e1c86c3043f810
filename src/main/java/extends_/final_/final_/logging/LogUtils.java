package extends_.final_.final_.logging;

import android.util.Log;

/**
 * The app's one logger: the converter, the batch service, the adapters and the audio cutter all log
 * through it.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void info(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log never receives null.
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
