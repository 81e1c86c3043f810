package com.galvolix.savefiledialog;

import android.os.Environment;

/**
 * The one output root: the converters put their "Smart Media Converter" folders under it.
 */
public class SaveFileDialog {
    public static String defaultDirectory = Environment.getExternalStorageDirectory().getPath();
}
