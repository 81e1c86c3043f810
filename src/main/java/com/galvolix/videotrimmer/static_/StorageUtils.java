package com.galvolix.videotrimmer.static_;

import android.text.TextUtils;

import java.io.File;

public final class StorageUtils {

    /**
     * Deletes the files inside the folder at path, and with recursive also its sub-folders. The
     * folder itself stays. An empty path names no folder, so nothing is deleted (new File("") would
     * be the working folder).
     */
    public static void clearDirectory(String path, boolean recursive) {
        if (TextUtils.isEmpty(path)) return;
        File[] files = new File(path).listFiles();
        // listFiles gives null when the path is not a folder or cannot be read.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                if (!recursive) continue;
                clearDirectory(file.getPath(), true);
            }
            // A sub-folder is emptied first because delete fails on a non-empty folder.
            file.delete();
        }
    }
}
