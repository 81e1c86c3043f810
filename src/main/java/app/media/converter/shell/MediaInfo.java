/*
 * A plain holder for what probeMedia learns about one input file. Its text fields are null until
 * ClipInfoParser sets them from ffmpeg's output, and hasVideo and hasAudio report whether any
 * field for that kind of stream was filled.
 */
package app.media.converter.shell;

public class MediaInfo {
    public String videoCodec;
    public String audioCodec;
    public String resolution;
    public String audioBitrate;
    public String videoBitrate;
    public String sampleRate;
    public String channels;
    public String fps;
    public String rotation;

    public long durationMs;
    public String duration;

    public String inputPath;

    public MediaInfo(String inputPath) {
        this.inputPath = inputPath;
    }

    public boolean hasVideo() {
        return (videoCodec != null || resolution != null || videoBitrate != null);
    }

    public boolean hasAudio() {
        return (audioCodec != null || audioBitrate != null || sampleRate != null || channels != null);
    }
}
