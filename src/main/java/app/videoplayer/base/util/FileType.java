/*
 * Maps a file to a media kind by matching its lower-cased extension against the lists each
 * constant declares. When nothing matches, including a name with no extension, the result is
 * UNKNOWN.
 */
package app.videoplayer.base.util;

import app.common.util.file.FileUtils;

import java.io.File;

/**
 * The kind of a media file, told by its extension.
 */
public enum FileType {
    MP4("mp4", "m4v"),
    THREE_GP("3gp", "3g2"),
    WEBM("webm"),
    MKV("mkv"),
    TS("ts"),
    AVI("avi"),
    FLV("flv"),
    WMV("wmv"),
    MPEG("mpg", "mpeg", "vob"),
    MOV("mov"),
    AUDIO("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac", "amr", "wma", "ac3"),
    /**
     * UNKNOWN lists no extensions, so the lookup never matches it and it is only the fallback.
     */
    UNKNOWN();

    private final String[] extensions;

    FileType(String... extensions) {
        this.extensions = extensions;
    }

    public static FileType getFileType(File file) {
        // getExtension lower-cases the extension, so "clip.M4V" gives "m4v" and matches MP4.
        String extension = FileUtils.getExtension(file.getName());
        // Constants are checked in declaration order and the first one listing the extension wins.
        for (FileType type : values()) {
            for (String e : type.extensions) {
                if (e.equals(extension)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
