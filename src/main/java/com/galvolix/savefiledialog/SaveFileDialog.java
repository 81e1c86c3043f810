package com.galvolix.savefiledialog;

import android.os.Environment;

/**
 * The one output root: the converters' output folders are made under it.
 */
public class SaveFileDialog {
    /**
     * This is read once at class load. Assigning it changes the root for every later reader.
     */
    public static String defaultDirectory = Environment.getExternalStorageDirectory().getPath();
}
