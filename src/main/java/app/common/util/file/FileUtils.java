package app.common.util.file;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The app's one file utility: paths from Uris, names, extensions, MIME and media types, and small
 * folder chores. The picker, the converters, the batch screens, the players and the audio cutter
 * all call it.
 */
public final class FileUtils {

    /** Media type of a path: audio. */
    public static final int MEDIA_TYPE_AUDIO = 2;
    /** Media type of a path: video. */
    public static final int MEDIA_TYPE_VIDEO = 3;
    /** Media type of a path: anything else. */
    public static final int MEDIA_TYPE_OTHER = 0;

    private FileUtils() {
    }

    /** The file path behind a file or content Uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is asked for; a provider without a row for the Uri gives null.
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // Any runtime failure of the query counts as having no path.
                return null;
            }
        }
        return null;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** The extension of a path without the dot, lower case; empty when it has none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        // Only the last part is searched, so a dot in a folder name is never taken for an
        // extension: "a.b/c" gives "".
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Locale.US keeps lower-casing the same on every device locale: "Song.MP3" gives "mp3".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String getFileExtension(String path) {
        return getExtension(path);
    }

    /** The MIME type that the extension of a path names, or null. */
    public static String getMimeType(String path) {
        String extension = getExtension(path);
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        // MimeTypeMap gives null for an extension it does not know.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /** {@link #MEDIA_TYPE_AUDIO} for audio, {@link #MEDIA_TYPE_VIDEO} for video, else {@link #MEDIA_TYPE_OTHER}. */
    public static int getMediaType(String path) {
        String type = getMimeType(path);
        if (type == null) {
            return MEDIA_TYPE_OTHER;
        }
        // Only the major type counts: "audio/mpeg" gives audio.
        if (type.startsWith("audio/")) {
            return MEDIA_TYPE_AUDIO;
        }
        if (type.startsWith("video/")) {
            return MEDIA_TYPE_VIDEO;
        }
        return MEDIA_TYPE_OTHER;
    }

    public static int detectMediaType(String path) {
        return getMediaType(path);
    }

    /** The last part of a path. */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // Only '/' separates parts; a path without one is returned whole.
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The last part of a path without its extension. */
    public static String getNameWithoutExtension(String path) {
        String name = getFileName(path);
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // dot <= 0 keeps a leading-dot name such as ".nomedia" whole rather than empty.
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /** The title shown for a media file: its name without the extension. */
    public static String getTitle(String path) {
        return getNameWithoutExtension(path);
    }

    /** An intent that asks any app for a file to open. */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public static boolean createDirIfMissing(File dir) {
        // True when the folder exists afterwards; mkdirs also makes missing parents.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes what a folder holds, keeping the folder. */
    public static void cleanDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is no folder or cannot be read; then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are emptied first because File.delete fails on a non-empty folder.
            if (file.isDirectory()) {
                cleanDir(file);
            }
            // A failed delete is ignored and the loop goes on.
            file.delete();
        }
    }

    public static boolean deleteFile(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // False also when nothing exists at the path.
        return file.exists() && file.delete();
    }
}
