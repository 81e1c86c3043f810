package app.videoplayer.base.util;

/**
 * Which file types the platform's media player plays as video.
 */
public final class MediaFormatUtils {

    private MediaFormatUtils() {
    }

    /** True for the video containers Android's MediaPlayer supports (mp4, 3gp, webm, mkv, ts). */
    public static boolean isSupportedForPlayback(FileType type) {
        switch (type) {
            case MP4:
            case THREE_GP:
            case WEBM:
            case MKV:
            case TS:
                return true;
            // AVI, FLV, WMV, MPEG, MOV, AUDIO and UNKNOWN give false; a new FileType also lands
            // here until it is listed.
            default:
                return false;
        }
    }
}
