/*
 * Holds a media file's path, content URI and last-modified time, filled in from a MediaInfo record
 * by fromRecord.
 */
package app.media.info;

import android.content.Context;
import android.text.TextUtils;

import app.media.converter.shell.MediaInfo;
import app.common.util.file.FileUtils;
import app.mediapicker.base.util.BrowserUtils;

import java.io.File;

public class MediaItem {
    private String path;
    private String uri;
    private long  lastModified;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setTitle(String title) {

    }

    public String getUri() {
        return uri;
    }

    public void setSize(long size) {

    }

    public void setMimeType(String mimeType) {
        if(mimeType != null && mimeType.equalsIgnoreCase("null")) {

        }
    }

    public void setArtist(String artist) {

    }

    public void setFormat(String format) {
        if(format != null && format.equalsIgnoreCase("null")) {

        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setResolution(String resolution) {

    }

    public void setExtension(String extension) {
        if(extension != null && extension.equalsIgnoreCase("null")) {

        }
    }

    public MediaItem() {
    }


    /**
     * Returns null for a null record. Every value is derived from media.inputPath: the URI through
     * BrowserUtils, the modification time and length from the file system, and the title, MIME
     * type and extension through FileUtils.
     */
    public static MediaItem fromRecord(Context context, MediaInfo media) {
        if (media == null) {
            return null;
        }
        MediaItem item = new MediaItem();
        item.setPath(media.inputPath);
        item.setUri(BrowserUtils.toUri(context, media.inputPath));
        // File.lastModified gives 0 when the file does not exist or cannot be read, so a missing
        // input still yields an item.
        item.setLastModified(new File(media.inputPath).lastModified());
        item.setResolution(media.resolution);
        item.setTitle(FileUtils.getTitle(media.inputPath));
        item.setMimeType(FileUtils.getMimeType(media.inputPath));
        String ext = FileUtils.getExtension(media.inputPath);
        // Drops the first character of an extension longer than one character, so '.mp4' becomes
        // 'mp4'; an empty or one-character value passes through unchanged.
        if (!TextUtils.isEmpty(ext) && ext.length() > 1) {
            ext = ext.substring(1);
        }
        item.setExtension(ext);
        item.setSize(new File(media.inputPath).length());

        return item;
    }
}
