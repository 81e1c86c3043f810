package app.media.library.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class BrowserUtils {
    /** The file uri of a path, as text. */
    public static String toUri(Context context, String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
