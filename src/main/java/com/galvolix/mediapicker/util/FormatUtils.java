package com.galvolix.mediapicker.util;

import java.util.Locale;

import app.common.util.file.FileUtils;

/**
 * Texts shown in the picker rows: names, sizes and durations.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** The file name of a path without its extension. */
    public static String removeExtension(String path) {
        return FileUtils.getNameWithoutExtension(path);
    }

    /** A size in bytes as B, KB, MB or GB, e.g. 1536 gives "1.5 KB". */
    public static String formatFileSize(long bytes) {
        // Below 1024 the exact count is shown with no decimal, e.g. 512 gives "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // The unit stops at TB, so 2^50 bytes shows as "1024.0 TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long ms) {
        // Only whole seconds count, e.g. 61999 ms gives "1:01".
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        // Minutes are padded only after an hour, e.g. 3725000 ms gives "1:02:05" and 65000 ms
        // gives "1:05".
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
