package app.media.converter.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers of the ffmpeg installer.
 */
public class StorageUtils {

    /**
     * Deletes the file or folder (with its contents) at the path; FfmpegManager uses it to drop an
     * old binary and the leftovers of an extraction. Returns whether nothing is left at the path.
     */
    public static boolean deleteRecursively(String path) {
        if (TextUtils.isEmpty(path)) {
            // A null or empty path returns false and deletes nothing.
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // Children go first because File.delete fails on a non-empty folder; a null listing counts
        // as no children.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A path that is already gone counts as deleted, so a missing path returns true.
        return file.delete() || !file.exists();
    }
}
