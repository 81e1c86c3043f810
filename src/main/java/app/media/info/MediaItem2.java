/*
 * Describes one media file for display and for hand-off between Android components. fromRecord
 * copies the probe results from a MediaInfo record, plus file-system facts for its inputPath, into
 * the fields. The Parcelable methods write and read every field in one fixed order. Most string
 * setters turn null, or the literal text 'null', into an empty string, so getters return '' rather
 * than null for values that went through them. Rotation is normalized when set, and setResolution
 * also rewrites the resolution string through computeOrientation.
 */
package app.media.info;

import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.media.converter.shell.MediaInfo;
import app.common.util.file.FileUtils;
import app.mediapicker.base.util.BrowserUtils;
import com.galvolix.audiovideoconfig.MediaOptions;

import java.io.File;
import java.util.Locale;

public class MediaItem2 implements Parcelable {

    private String path;
    private String uri;
    private long lastModified;
    private String title;
    private String extension;
    private String artist;
    private String album;
    private String mimeType;
    private String resolution;
    /**
     * duration keeps the probe's text form; durationMs holds the numeric length that getDuration
     * returns.
     */
    private String duration;
    private String container;
    private String audioCodec;
    private String videoCodec;
    private String encoder;
    private long size;
    private int rotation;
    private boolean hasCover;
    private int bitrate;
    private boolean valid;
    private long durationMs;
    private String frameRate;
    private boolean hasAudio;

    public MediaItem2() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setExtension(String extension) {
        // Both null and the four letters 'null' in any case, e.g. 'NULL', are stored as ''; the
        // other string setters in this class follow the same rule.
        if(extension == null || extension.equalsIgnoreCase("null")) {
            this.extension = "";
        } else {
            this.extension = extension;
        }
    }

    public void setAlbum(String album) {
        if(album == null || album.equalsIgnoreCase("null")) {
            this.album = "";
        } else {
            this.album = album;
        }
    }

    public void setArtist(String artist) {
        if(artist == null || artist.equalsIgnoreCase("null")) {
            this.artist = "";
        } else {
            this.artist = artist;
        }
    }

    public void setSize(long size) {
        this.size = size ;
    }

    public void setVideoCodec(String codec) {
        if(codec == null || codec.equalsIgnoreCase("null")) {
            videoCodec = "";
        } else {
            videoCodec = codec;
        }
    }

    public void setTitle(String title) {
        if(title == null || title.equalsIgnoreCase("null")) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    public void setMimeType(String mimeType) {
        if(mimeType == null || mimeType.equalsIgnoreCase("null")) {
            this.mimeType = "";
        } else {
            this.mimeType = mimeType;
        }
    }

    public void setContainer(String container) {
        if(container == null || container.equalsIgnoreCase("null")) {
            this.container = "";
        } else {
            this.container = container;

        }
    }

    public void setAudioCodec(String codec) {
        if(codec == null || codec.equalsIgnoreCase("null")) {
            audioCodec = "";
        } else {
            audioCodec = codec;
        }
    }

    public void setResolution(String resolution) {
        if(resolution == null || resolution.equalsIgnoreCase("null")) {
            this.resolution = "";
        } else {
            this.resolution = resolution;
        }
        // Called for its side effect: computeOrientation replaces resolution with its lowercase
        // first token, so '1920X1080 [SAR 1:1]' is stored as '1920x1080'.
        computeOrientation();
    }



    public void setDuration(String duration) {
        if(duration == null || duration.equalsIgnoreCase("null")) {
            this.duration = "";
        } else {
            this.duration = duration;
        }
    }


    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setRotation(String rotation) {
        try {
            // A null or non-numeric value makes parseInt throw NumberFormatException, and the
            // catch stores 0.
            this.rotation = Integer.parseInt(rotation);

            if (this.rotation >= 0) {
                this.rotation = this.rotation % 360;
            } else {
                // Java's remainder keeps the sign, so negative angles get 360 added: -90 % 360 is
                // -90, which is stored as 270.
                this.rotation = this.rotation % 360 + 360;
            }
        } catch (NumberFormatException e) {
            this.rotation = 0;
        }
    }


    public void setLastModified(long duration) {
        lastModified = duration;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getResolution() {
        return resolution;
    }


    public long getSize() {
        return size;
    }

    public int getRotation() {
        return rotation;
    }


    public boolean isValid() {
        return valid;
    }

    public String getTitle() {
        return title;
    }

    /** The display name: the input's file name without its extension. */
    public String getName() {
        return title;
    }

    public long getDuration() {
        // Returns the millisecond value from the record, not the duration string.
        return durationMs;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getAudioCodec() {
        return audioCodec;
    }


    public static MediaItem2 fromRecord(Context context, MediaInfo media) {
        if (media == null) {
            return null;
        }
        MediaItem2 item = new MediaItem2();
        item.setPath(media.inputPath);
        // Every value is keyed on media.inputPath; a null record gives null.
        item.setUri(BrowserUtils.toUri(context, media.inputPath));
        item.setLastModified(new File(media.inputPath).lastModified());
        // durationMs and frameRate are assigned directly, bypassing the 'null' normalization that
        // the setters apply.
        item.durationMs = media.durationMs;
        item.setDuration(media.duration);
        item.setMimeType(FileUtils.getMimeType(media.inputPath));
        item.frameRate = media.fps;
        item.setAudioCodec(media.audioCodec);
        item.setVideoCodec(media.videoCodec);
        item.setTitle(FileUtils.getTitle(media.inputPath));
        String ext = FileUtils.getExtension(media.inputPath);
        // '.mkv' becomes 'mkv'; an empty or one-character value is kept as it is.
        if (!TextUtils.isEmpty(ext) && ext.length() > 1) {
            ext = ext.substring(1);
        }
        item.setExtension(ext);
        // Rotation must be set before the next line, which reads the normalized value back to
        // decide whether to swap width and height.
        item.setRotation(media.rotation);
        item.setResolution(rotateResolution(media.resolution, item.getRotation()));
        item.setSize(new File(media.inputPath).length());
        item.hasAudio = media.hasAudio();
        return item;
    }

    /**
     * Angles that normalize to 0 or 180 keep the string as given; any other angle swaps the two
     * parsed numbers, e.g. '1920x1080' at 90 gives '1080x1920'. If MediaOptions.parseResolution
     * returns null, the input is returned unchanged.
     */
    protected static String rotateResolution(String resolution, int rotation) {
        if (rotation >= 0) {
            rotation = rotation % 360;
        } else {
            rotation = rotation % 360 + 360;
        }
        if (rotation == 0 || rotation == 180) {
            return resolution;
        }
        Point r = MediaOptions.parseResolution(resolution);
        if (r == null) {
            return resolution;
        }
        // Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%dx%d", r.y, r.x);
    }


    private Orientation computeOrientation() {
        // Only the first space-separated token, [width]x[height], is used
        if (resolution == null) {
            resolution = "";
        }
        resolution = resolution.toLowerCase().split(" ")[0];

        int width = -1;
        int height = -1;

        if (resolution != null) {
            String[] param = resolution.split("x");
            // A string without exactly one 'x', such as '' or 'abc', leaves width and height at
            // -1, and the final test returns SQUARE; zero, negative or non-numeric parts return
            // LANDSCAPE.
            if (param.length == 2) { // [width]x[height]
                try {
                    width = Integer.parseInt(param[0]);
                    height =Integer.parseInt(param[1]);
                    if (width <= 0 || height <= 0) {
                        return Orientation.LANDSCAPE;
                    }
                } catch (NumberFormatException e) {
                    return Orientation.LANDSCAPE;
                }
            }
        }
        // '1080x1920' gives PORTRAIT, '1920x1080' gives LANDSCAPE and '720x720' gives SQUARE.
        return width < height ? Orientation.PORTRAIT : width == height ? Orientation.SQUARE : Orientation.LANDSCAPE;
    }

    public enum Orientation {
        LANDSCAPE,
        PORTRAIT,
        SQUARE,
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this write order must match the MediaItem2(Parcel)
        // constructor exactly; a new field has to be added at the same position in both.
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(extension);
        dest.writeString(mimeType);
        dest.writeString(resolution);
        dest.writeString(album);
        dest.writeString(duration);
        dest.writeString(videoCodec);
        dest.writeString(audioCodec);
        dest.writeInt(rotation);
        // Booleans travel as a single byte, 1 or 0, and are read back with any nonzero byte
        // meaning true.
        dest.writeByte(valid ? (byte)1 : 0);
        dest.writeString(uri);
        dest.writeLong(lastModified);
        dest.writeLong(size);
        dest.writeInt(bitrate);
        dest.writeString(path);
        dest.writeString(encoder);
        dest.writeByte(hasCover ? (byte)1 : 0);
        dest.writeString(container);
        dest.writeLong(durationMs);
        dest.writeString(frameRate);
        dest.writeByte(hasAudio ? (byte)1 : 0);
    }

    protected MediaItem2(Parcel in) {
        title = in.readString();
        artist = in.readString();
        extension = in.readString();
        mimeType = in.readString();
        resolution = in.readString();
        album = in.readString();
        duration = in.readString();
        videoCodec = in.readString();
        audioCodec = in.readString();
        rotation = in.readInt();
        valid = in.readByte() != 0;
        uri = in.readString();
        lastModified = in.readLong();
        size = in.readLong();
        bitrate = in.readInt();
        path = in.readString();
        encoder = in.readString();
        hasCover = in.readByte() != 0;
        container = in.readString();
        durationMs = in.readLong();
        frameRate = in.readString();
        hasAudio = in.readByte() != 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };
}
