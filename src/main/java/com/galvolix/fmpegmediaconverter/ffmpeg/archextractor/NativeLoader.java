/*
 * Loads the "extrnative" library when the class is first used and declares native entry points to
 * report CPU ABI and features and to extract zip archives, from assets or a path, into a
 * directory.
 */
package com.galvolix.fmpegmediaconverter.ffmpeg.archextractor;

import android.content.res.AssetManager;

import extends_.final_.final_.logging.LogUtils;

public class NativeLoader {

    /**
     * 1024 × 1024 × 16 = 16,777,216 bytes; the L suffix makes it a long.
     */
    public static final long DEFAULT_IN_BUF_SIZE = 1024 * 1024 * 16L;
    static {
        // If loading fails, class initialization throws, and every native method here becomes
        // unusable.
        System.loadLibrary("extrnative");
        LogUtils.info("ExtractNativeLoad::", "loaded");
    }

    public static native String getCPUABI();

    public static native String getCPUFeatures();

    public static native int extractFromAssets(
            AssetManager asset,
            String zipPath,
            String destDirPath);

    public static native int extract(
            String zipPath,
            String destDirPath);

}
