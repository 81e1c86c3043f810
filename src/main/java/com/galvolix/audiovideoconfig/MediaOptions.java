/*
 * Turns loosely formatted media settings into values an encoder can take. VideoCodecTables and
 * AudioCodecTables hold fixed tables: for each container, video codec and audio format they list
 * the allowed codecs, frame sizes, sample rates, bitrates, modes, channels and bit depths, and
 * they return empty lists or -1 indexes for unknown keys. The resolve* and format* methods keep
 * the first space-separated token of their input, match it against those tables and fall back to a
 * per-format default. parseMediaInfo reads a JSON clip description into ARG_* keys, and
 * buildVideoArgs and buildAudioArgs pick target settings into an ARG_* map. Codec names move
 * between table keys such as h.264 and encoder names such as h264, through normalizeCodec and
 * toEncoderName.
 */
package com.galvolix.audiovideoconfig;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class is used only through its name and the two nested table
 * classes.
 */
public class MediaOptions {
    /**
     * Formatted with Locale.US so the text is "30.0" with a dot on any device; formatFrameRate
     * uses it for rates above 30 and for unparseable text, then appends " fps".
     */
    static final String MAX_FRAME_RATE_TEXT = String.format(Locale.US, "%.1f", 30.0F);
    /**
     * The lower bound, "1.0", that formatFrameRate uses for any rate below 1.
     */
    static final String MIN_FRAME_RATE_TEXT = String.format(Locale.US, "%.1f", 1.0F);

    /**
     * Lookup tables for video output: the codecs each container allows, and the frame sizes and
     * audio formats each codec allows. Keys are lowercase table spellings (mpeg4, h.264, h.263,
     * vp8), so resolutionsFor and audioFormatsFor pass their codec through normalizeCodec before
     * looking it up, and callers may hand them encoder names.
     */
    public static final class VideoCodecTables {
        /**
         * resolveOrientation derives this from a WxH size: width below height is PORTRAIT, equal
         * sides are SQUARE, and anything else, including unparseable text, is LANDSCAPE.
         * resolutionsFor treats SQUARE the same as LANDSCAPE.
         */
        public enum Orientation { LANDSCAPE, PORTRAIT, SQUARE }

        /**
         * isContainerFormat tests membership here after lowercasing and trimming its argument, and
         * buildVideoArgs replaces any container outside this list with mp4.
         */
        private static List<String> containerFormats = new ArrayList<String>(Arrays.asList(
                "mp4", "webm", "3gp"
        ));

        /**
         * The first codec in each list is the container's default, as returned by defaultCodecFor:
         * mp4 gives mpeg4, webm gives vp8 and 3gp gives h.263.
         */
        private static Map<String, List<String>> codecsByContainer = new HashMap<String, List<String>>()
        {{
            put("mp4", new ArrayList<String>(Arrays.asList(
                    "mpeg4", "h.264")));

            put("webm", new ArrayList<String>(Arrays.asList(
                    "vp8")));

            put("3gp", new ArrayList<String>(Arrays.asList(
                    "h.263")));
        }};

        /**
         * mpeg4, h.264 and vp8 share one list of line counts, which resolutionsFor widens into
         * 16:9 labels. h.263 instead lists fixed labelled sizes, which are returned unchanged.
         */
        private static Map<String, List<String>> resolutionsByCodec = new HashMap<String, List<String>>()
        {{
            List<String> mpeg = new ArrayList<String>(Arrays.asList(
                    "1080", "720", "648", "576", "504", "480", "360", "288", "270", "180", "144"));
            put("mpeg4", mpeg);
            put("h.264", mpeg);

            // These entries are not bare numbers, which is why resolutionsFor returns them before
            // it parses any entry as an integer.
            put("h.263", new ArrayList<String>(Arrays.asList(
                    "128x96 (SQCIF)",
                    "176x144 (QCIF)",
                    "352x288 (CIF)",
                    "704x576 (4CIF)",
                    "1408x1152 (16CIF)")));

            put("vp8",mpeg);
        }};

        /**
         * Audio formats allowed inside each video codec. audioFormatsFor copies the entry and, for
         * mpeg4 or h.264 in a 3gp container, drops its last element.
         */
        private static Map<String, List<String>> audioFormatsByCodec = new HashMap<String, List<String>>()
        {{
            List<String> mpeg = new ArrayList<String>(Arrays.asList("aac", "mp3"));
            put("mpeg4", mpeg);
            put("h.264", mpeg);

            put("h.263", new ArrayList<String>(Collections.singletonList("amr")));
            put("vp8", new ArrayList<String>(Collections.singletonList("ogg")));

        }};

        /**
         * Returns a copy, so callers may change the list without touching the table.
         */
        static List<String> supportedContainers() {
            return new ArrayList<>(containerFormats);
        }

        static boolean isContainerFormat(String containerName) {
            return containerName != null && containerFormats.contains(containerName.toLowerCase().trim());
        }

        /**
         * A null or unknown container gives an empty list rather than null; a known one gives a
         * copy, e.g. " MP4 " yields [mpeg4, h.264].
         */
        static List<String> codecsFor(final String container) {
            if (container == null) return new ArrayList<>();
            String trimContainer = container.toLowerCase().trim();
            List<String> codes = codecsByContainer.get(trimContainer);

            return codes == null? new ArrayList<String>() : new ArrayList<>(codes);
        }

        /**
         * Empty or unknown containers give an empty string; otherwise the first listed codec is
         * returned, e.g. "webm" gives "vp8".
         */
        static String defaultCodecFor(String container) {
            if (TextUtils.isEmpty(container)) return "";
            List<String> codes = codecsFor(container.toLowerCase().trim());
            if ( codes == null || codes.isEmpty()) return "";
            return codes.get(0);
        }

        /**
         * Maps encoder names to table keys: "h264" becomes "h.264", "h263" becomes "h.263", and
         * both "libvpx" and "libvpx-vp9" become "vp8". Any other text comes back lowercased and
         * trimmed, so an unknown codec passes through instead of failing.
         */
        static String normalizeCodec(final String codec) {
            if (codec == null) return null;
            String trimGivenCodec = codec.toLowerCase().trim();
            switch (trimGivenCodec) {
                case "mpeg4":
                    return "mpeg4";
                case "h264":
                case "h.264":
                    return "h.264";
                case "h263":
                case "h.263":
                    return "h.263";
                case "libvpx":
                case "libvpx-vp9":
                    return "vp8";
                default:
                    return trimGivenCodec;
            }
        }

        /**
         * Goes the other way for the known codecs: "h.264" gives "h264", "h.263" gives "h263", and
         * "vp8" or "vp9" give "libvpx". normalizeCodec(toEncoderName(c)) returns c for each of the
         * four table codecs, which lets buildVideoArgs hand encoder names to resolveFrameSize.
         */
        static String toEncoderName(final String codec) {
            if (codec == null) return null;
            String s = codec.toLowerCase().trim();
            switch (s) {
                case "mpeg4":
                    return "mpeg4";
                case "h.264":
                    return "h264";
                case "h.263":
                    return "h263";
                case "vp8":
                case "vp9":
                    return "libvpx";
                default:
                    return s;
            }
        }

        /**
         * Builds "WxH (Np)" labels from the codec's line counts. A null or unknown codec gives an
         * empty list.
         */
        static List<String> resolutionsFor(final String codec, final Orientation orientation) {
            if (codec == null) return new ArrayList<>();
            String tempCodec = normalizeCodec(codec);
            List<String> sizes = resolutionsByCodec.get(tempCodec.toLowerCase());
            if(sizes == null || sizes.isEmpty()) return new ArrayList<>();
            // h.263 gets its labelled sizes as they are; the loop below would throw
            // NumberFormatException on entries such as "176x144 (QCIF)".
            if(tempCodec.equalsIgnoreCase("h.263")) return sizes;
            List<String> resolutions = new ArrayList<>();
            for (String size : sizes )
            {
                Point point = new Point();
                // 16:9 width for the given line count
                int width = (int)(Integer.parseInt(size) * (1280.0f / 720.0f));
                // Portrait swaps the axes, so the line count becomes the width. The width is
                // truncated: 480 lines give (int)(480 × 1.777…) = 853, and 1080 lines give 1920.
                if (orientation == Orientation.PORTRAIT) {
                    point.set(Integer.parseInt(size), width);
                }else{
                    point.set(width, Integer.parseInt(size));
                }
                // Only h.264 rounds odd sides down to even, so the 480 entry reads "852x480
                // (480p)" for h.264 but "853x480 (480p)" for mpeg4 and vp8.
                if (tempCodec.equalsIgnoreCase("h.264")) {
                    point.y = point.y % 2 != 0? point.y / 2 * 2 : point.y;
                    point.x = point.x % 2 != 0? point.x / 2 * 2 : point.x;
                }
                // The label keeps the source line count, so the portrait 480 entry for h.264 reads
                // "480x852 (480p)".
                resolutions.add(String.format(Locale.US, "%dx%d (%sp)", point.x, point.y, size));
            }
            return resolutions;
        }

        /**
         * Fallback for sizes that match no entry. h.263 gets QCIF, SQUARE gets 480x480, and the
         * others get a 480p label; buildVideoArgs lowercases this result and keeps only the part
         * before the space. A null codec is read as empty text, so it is never treated as h.263.
         */
        static String defaultResolution(final String codec, final Orientation orientation) {
            boolean isH263 = "h.263".equalsIgnoreCase(normalizeCodec(codec == null? "" : codec));
            if (isH263) return "176x144 (QCIF)";
            if (orientation == Orientation.SQUARE) return "480x480";
            return orientation == Orientation.PORTRAIT? "480X854 (480p)" : "854X480 (480p)";
        }

        /**
         * A null video codec gives an empty list. A null container is read as empty text, so no
         * 3gp trimming applies. The codec may be an encoder name because it is normalized first.
         */
        static List<String> audioFormatsFor(final String containerName, final String videoCodec) {
            if (videoCodec == null) return new ArrayList<>();
            String container = containerName == null? "" : containerName;
            String codec = normalizeCodec(videoCodec);
            String trimContainer = container.toLowerCase().trim();


            List<String> audioFormats = audioFormatsByCodec.get(codec.toLowerCase());
            if ( audioFormats == null )
            {
                audioFormats = new ArrayList<>();
            }else{
                // The entry is copied so that the subList trim below never alters the shared table
                // list.
                audioFormats = new ArrayList<>(audioFormats);
            }
            // For mpeg4 or h.264 in 3gp the last entry is dropped, so [aac, mp3] becomes [aac];
            // this depends on mp3 being last in that shared list.
            if ("3gp".equalsIgnoreCase(trimContainer) && (codec.equalsIgnoreCase("mpeg4") || codec.equalsIgnoreCase("h.264"))) {
                audioFormats = audioFormats.subList(0, audioFormats.size() -1);
            }
            return audioFormats;
        }
    }

    /**
     * Lookup tables for audio output, keyed by lowercase format name (aac, m4a, mp3, amr, 3gp,
     * ogg, flac, wav). Entries are display strings with units, such as "44100 Hz" or "128 kbps",
     * and each default*Index method finds a fixed default string in them, returning -1 when the
     * format lacks it.
     */
    public static final class AudioCodecTables {
        /**
         * Format to encoder name, used for ARG_AUDIO_CODEC. m4a shares aac's encoder and 3gp
         * shares amr's. encoderFor falls back to the format text itself for keys absent here.
         */
        private static HashMap<String, String> encoderByFormat = new HashMap<String, String>()
        {{
            put("aac", "aac");
            put("m4a", "aac");
            put("mp3", "libmp3lame");
            put("amr", "amr_nb");
            put("3gp", "amr_nb");
            put("ogg", "libvorbis");
            put("flac", "flac");
            put("wav", "");
        }};

        /**
         * isSupportedFormat tests membership here, and buildAudioArgs replaces any format outside
         * this list with aac.
         */
        private static List<String> audioFormats = new ArrayList<String>(Arrays.asList(
                "aac", "m4a", "mp3", "amr", "3gp", "ogg", "flac", "wav"
        ));


        /**
         * Sample rates per format. aac and m4a share one list, as do amr and 3gp. mp3 and flac
         * include 12000 Hz, and only aac, m4a and wav include 96000 Hz.
         */
        private static HashMap<String, List<String>> sampleRatesByFormat = new HashMap<String, List<String>>()
        {{
            List<String> aacRates = new ArrayList<String>(Arrays.asList(
                    "8000 Hz",
                    "11025 Hz",
                    "16000 Hz",
                    "22050 Hz",
                    "24000 Hz",
                    "32000 Hz",
                    "44100 Hz",
                    "48000 Hz",
                    "96000 Hz"));
            put("aac", aacRates);
            put("m4a", aacRates);

            List<String> mp3Rates = new ArrayList<String>(Arrays.asList(
                    "8000 Hz",
                    "11025 Hz",
                    "12000 Hz",
                    "16000 Hz",
                    "22050 Hz",
                    "24000 Hz",
                    "32000 Hz",
                    "44100 Hz",
                    "48000 Hz"));
            put("mp3", mp3Rates);

            List<String> amrRates = new ArrayList<String>(Collections.singletonList("8000 Hz"));
            put("3gp", amrRates);
            put("amr", amrRates);

            put("ogg", new ArrayList<String>(Arrays.asList(
                    "8000 Hz",
                    "11025 Hz",
                    "16000 Hz",
                    "22050 Hz",
                    "24000 Hz",
                    "32000 Hz",
                    "44100 Hz",
                    "48000 Hz")));

            put("wav", new ArrayList<String>(Arrays.asList(
                    "8000 Hz",
                    "11025 Hz",
                    "16000 Hz",
                    "22050 Hz",
                    "24000 Hz",
                    "32000 Hz",
                    "44100 Hz",
                    "48000 Hz",
                    "96000 Hz")));
            put("flac", new ArrayList<String>(Arrays.asList(
                    "8000 Hz",
                    "11025 Hz",
                    "12000 Hz",
                    "16000 Hz",
                    "22050 Hz",
                    "24000 Hz",
                    "32000 Hz",
                    "44100 Hz",
                    "48000 Hz")));
        }};

        /**
         * Only mp3 offers vbr. wav and flac have no entry, so bitrateModes returns an empty list
         * for them and resolveBitrateMode passes their mode text through.
         */
        private static HashMap<String, List<String>> bitrateModesByFormat = new HashMap<String, List<String>>()
        {{
            List<String> cbr = new ArrayList<String>(Arrays.asList("cbr"));
            put("aac", cbr);
            put("m4a", cbr);
            put("mp3", new ArrayList<String>(Arrays.asList("cbr", "vbr")));
            List<String> cbr1 = new ArrayList<String>(Collections.singletonList("cbr"));
            put("amr", cbr1);
            put("3gp", cbr1);
            List<String> cbr2 = new ArrayList<String>(Collections.singletonList("cbr"));
            put("ogg", cbr2);
        }};

        /**
         * amr and 3gp are mono only; every other supported format lists both layouts, and
         * defaultChannelIndex prefers stereo when it is listed.
         */
        private static HashMap<String, List<String>> channelsByFormat = new HashMap<String, List<String>>()
        {{

            List<String> stereoMono = new ArrayList<String>(Arrays.asList("mono", "stereo"));
            put("aac", stereoMono);
            put("m4a", stereoMono);
            put("mp3", new ArrayList<String>(Arrays.asList("mono", "stereo")));
            List<String> monoOnly = new ArrayList<String>(Collections.singletonList("mono"));
            put("3gp", monoOnly);
            put("amr", monoOnly);
            put("wav", new ArrayList<String>(Arrays.asList("mono", "stereo")));
            put("flac", new ArrayList<String>(Arrays.asList("mono", "stereo")));
            put("ogg", new ArrayList<String>(Arrays.asList("mono", "stereo")));
        }};

        /**
         * Constant-bitrate choices; the lossless formats have none. defaultBitrateIndex looks for
         * 160 kbps here, or 12.2 kbps for amr/3gp and 128 kbps for mp3.
         */
        private static HashMap<String, List<String>> bitratesByFormat = new HashMap<String, List<String>>()
        {{
            List<String> aacRates = new ArrayList<String>(
                    Arrays.asList("24 kbps",
                            "32 kbps",
                            "48 kbps",
                            "56 kbps",
                            "64 kbps",
                            "112 kbps",
                            "128 kbps",
                            "160 kbps",
                            "192 kbps",
                            "224 kbps",
                            "256 kbps",
                            "320 kbps"));
            put("aac", aacRates);
            put("m4a", aacRates);

            List<String> amrRates = new ArrayList<String>(Arrays.asList(
                    "4.75 kbps",
                    "5.15 kbps",
                    "5.9 kbps",
                    "6.7 kbps",
                    "7.4 kbps",
                    "7.95 kbps",
                    "10.2 kbps",
                    "12.2 kbps"));
            put("amr", amrRates);
            put("3gp", amrRates);

            put("mp3", new ArrayList<String>(Arrays.asList(
                    "16 kbps",
                    "24 kbps",
                    "32 kbps",
                    "40 kbps",
                    "48 kbps",
                    "64 kbps",
                    "80 kbps",
                    "96 kbps",
                    "112 kbps",
                    "128 kbps",
                    "160 kbps",
                    "192 kbps",
                    "224 kbps",
                    "256 kbps",
                    "320 kbps")));

            put("ogg", new ArrayList<String>(Arrays.asList(
                    "24 kbps",
                    "32 kbps",
                    "48 kbps",
                    "56 kbps",
                    "64 kbps",
                    "96 kbps",
                    "112 kbps",
                    "128 kbps",
                    "144 kbps",
                    "160 kbps",
                    "192 kbps",
                    "224 kbps",
                    "256 kbps",
                    "288 kbps",
                    "320 kbps")));
        }};

        /**
         * Variable-bitrate quality levels, for mp3 only. resolveAudioBitrate matches on the
         * leading number, so the text "5" selects "5 ( < 150 kbps)".
         */
        private static HashMap<String, List<String>> qualitiesByFormat = new HashMap<String, List<String>>()
        {{
            put("mp3", new ArrayList<String>(
                    Arrays.asList("0 ( < 260 kbps)",
                            "1 ( < 250 kbps)",
                            "2 ( < 210 kbps)",
                            "3 ( < 195 kbps)",
                            "4 ( < 185 kbps)",
                            "5 ( < 150 kbps)",
                            "6 ( < 130 kbps)",
                            "7 ( < 120 kbps)",
                            "8 ( < 105 kbps)",
                            "9 ( < 85 kbps)"
                    )));
        }};

        /**
         * A format is lossless exactly when it has an entry here, which is how isLossless decides.
         * Both wav and flac default to 24 Bit.
         */
        private static HashMap<String, List<String>> bitDepthsByFormat = new HashMap<String, List<String>>()
        {{
            put("wav", new ArrayList<String>(Arrays.asList("16 Bit", "24 Bit", "32 Bit")));
            put("flac", new ArrayList<String>(Arrays.asList("16 Bit", "24 Bit")));
        }};

        static List<String> supportedFormats() {
            return new ArrayList<>(audioFormats);
        }

        /**
         * Null and empty give false; other text is lowercased and trimmed before the membership
         * test, so " FLAC " is accepted.
         */
        public static boolean isSupportedFormat(final String codec) {
            String trimCodec = codec == null? "" : codec;
            return !TextUtils.isEmpty(trimCodec) && supportedFormats().contains(trimCodec.toLowerCase().trim());
        }

        /**
         * Unknown formats come back lowercased and trimmed (null as empty text) rather than null,
         * e.g. "MP3" gives "libmp3lame" and "opus" gives "opus".
         */
        public static String encoderFor(final String codec) {
            String codecTrim = codec == null? "" : codec;
            String encoder = encoderByFormat.get(codecTrim.toLowerCase().trim());
            return encoder != null? encoder : codecTrim.toLowerCase().trim();
        }

        /**
         * True only for wav and flac, the two formats with bit depths.
         */
        static boolean isLossless(final String codec) {
            String codecTrim = codec == null? "" : codec;
            return bitDepthsByFormat.get(codecTrim.toLowerCase().trim()) != null;
        }

        static List<String> sampleRates(final String codec) {
            if (codec == null) return new ArrayList<>();
            String codecTrim = codec.toLowerCase().trim();
            List<String> rates = sampleRatesByFormat.get(codecTrim);
            return rates == null? new ArrayList<String>() : new ArrayList<>(rates);
        }

        /**
         * Index of the format's default rate: 8000 Hz for amr/3gp, 48000 Hz for flac and 44100 Hz
         * for every other format. mp3 gives 7, aac gives 6 and flac gives 8; unknown formats give
         * -1 because their list is empty.
         */
        static int defaultSampleRateIndex(final String codec) {
            String codecTrim = codec == null? "" : codec;
            List<String> rates = sampleRates(codecTrim);
            String defaultSampleRate = "44100 Hz";
            if ("amr".equalsIgnoreCase(codecTrim) || "3gp".equalsIgnoreCase(codecTrim)) {
                defaultSampleRate = "8000 Hz";
            }else if ("flac".equalsIgnoreCase(codecTrim)) {
                defaultSampleRate = "48000 Hz";
            }
            return rates.indexOf(defaultSampleRate);
        }

        static List<String> qualities(final String codec) {
            if (codec == null) return new ArrayList<>();
            String codecTrim = codec.toLowerCase().trim();
            List<String> rates = qualitiesByFormat.get(codecTrim);
            return rates == null ? new ArrayList<String>() : new ArrayList<>(rates);
        }

        static List<String> bitrates(final String codec) {
            if (codec == null) return new ArrayList<>();
            String codecTrim = codec.toLowerCase().trim();
            List<String> rates = bitratesByFormat.get(codecTrim);
            return rates == null ? new ArrayList<String>() : new ArrayList<>(rates);
        }

        static List<String> bitrateModes(final String codec) {
            if (codec == null) return new ArrayList<>();
            String codecTrim = codec.toLowerCase().trim();
            List<String> modes = bitrateModesByFormat.get(codecTrim);
            if (modes == null) return new ArrayList<>();
            return new ArrayList<>(modes);
        }

        static List<String> channelLayouts(final String codec) {
            if (codec == null) return new ArrayList<>();
            String s = codec.toLowerCase().trim();
            List<String> channels = channelsByFormat.get(s);

            return channels == null ? new ArrayList<String>() : new ArrayList<>(channels);
        }

        static List<String> bitDepths(final String codec) {
            if (codec == null) return new ArrayList<>();
            String codecTrim = codec.toLowerCase().trim();
            List<String> depths = bitDepthsByFormat.get(codecTrim);
            return depths == null? new ArrayList<String>() : new ArrayList<>(depths);
        }

        /**
         * A null codec or mode gives -1. "cbr" searches the bitrates for 160 kbps, or 12.2 kbps
         * for amr/3gp and 128 kbps for mp3, so aac gives 7 and mp3 gives 9. Any other mode looks
         * up quality level 5 instead, so only mp3 then gives a non-negative index (5).
         */
        static int defaultBitrateIndex(final String codec, final String mode) {
            if (codec == null || mode == null) return -1;
            String codecTrim = codec.toLowerCase().trim();
            String trimMode = mode.toLowerCase().trim();
            if ("cbr".equalsIgnoreCase(trimMode)) {
                List<String> rates = bitrates(codecTrim);
                String defaultRate = "160 kbps";
                if ("amr".equalsIgnoreCase(codecTrim) || "3gp".equalsIgnoreCase(codecTrim)) {
                    defaultRate = "12.2 kbps";
                }else if ("mp3".equalsIgnoreCase(codecTrim)) {
                    defaultRate = "128 kbps";
                }
                return rates.indexOf(defaultRate);
            }else {
                return qualities(codecTrim).indexOf("5 ( < 150 kbps)");
            }
        }

        /**
         * "24 Bit" is at index 1 for both wav and flac; formats without bit depths give -1.
         */
        static int defaultBitDepthIndex(final String codec) {
            String trimCodec = codec == null? "" : codec;
            List<String> depths = bitDepths(trimCodec.toLowerCase().trim());
            return depths.indexOf("24 Bit");
        }

        /**
         * Stereo wins when listed (index 1 for the two-layout formats). amr and 3gp fall back to
         * mono at index 0, and unknown formats give -1.
         */
        static int defaultChannelIndex(final String codec) {
            String trimCodec = codec == null? "" : codec;
            List<String> channels = channelLayouts(trimCodec.toLowerCase().trim());

            if (channels.indexOf("stereo") != -1) {
                return channels.indexOf("stereo");
            }
            return channels.indexOf("mono");
        }
    }

    /**
     * Chooses the video codec to write for a container. The codec is normalized first, and when
     * the container has no table entry it is returned unchecked, e.g. ("avi", "H264") gives
     * "h.264". Otherwise a codec the container allows is kept and any other is replaced by the
     * container's default: ("webm", "libvpx") gives "vp8", and ("3gp", "h264") gives "h.263".
     */
    public static String resolveVideoCodec(final String container, final String codec){
        String containerSafe = container == null? "" : container;
        String codecSafe = codec == null? "" : codec;

        String tempContainer = containerSafe.toLowerCase().trim();
        String tempCodec = VideoCodecTables.normalizeCodec(codecSafe.toLowerCase().trim());
        List<String> containerCodecs = VideoCodecTables.codecsFor(tempContainer);
        if (containerCodecs == null || containerCodecs.isEmpty()) return tempCodec;

        String defaultCodec = VideoCodecTables.defaultCodecFor(tempContainer);

        return  containerCodecs.contains(tempCodec)? tempCodec : defaultCodec;
    }

    /**
     * Turns bitrate text into a display value for an audio format, reading only the first
     * space-separated token. Mode "vbr" is matched against mp3's quality labels and returns a
     * whole label. Every other mode, including empty, counts as constant bitrate and answers "N
     * kb/s". A format with no list for the mode returns the bare token.
     */
    public static String resolveAudioBitrate(final String codec,
                                             final String bitRate, final String mode){
        String modeSafe = mode == null? "" : mode;
        String bitrateSafe = bitRate == null? "" : bitRate;
        String codecSafe = codec == null? "" : codec;
        String tempCodec = codecSafe.toLowerCase().trim();
        String tempMode = modeSafe.toLowerCase().trim();
        String tempBitrate = bitrateSafe.toLowerCase().trim().split(" ")[0];
        boolean isVbr = "vbr".equalsIgnoreCase(tempMode);

        List<String> audioBitrates = isVbr ?
                AudioCodecTables.qualities(tempCodec) : AudioCodecTables.bitrates(tempCodec);
        if (audioBitrates == null || audioBitrates.isEmpty()) return tempBitrate;
        // Computed before parsing so that the catch block can fall back to it; -1 means the format
        // has no default for this mode.
        int indexDefault = AudioCodecTables.defaultBitrateIndex(tempCodec, isVbr ? "vbr" : "cbr");

        try {
            float rate = Float.parseFloat(tempBitrate);
            if ( isVbr )
            {
                // Quality labels start with their level, so "5 ( < 150 kbps)" parses as 5. A level
                // with no match gets the default label, e.g. "12" becomes "5 ( < 150 kbps)".
                for (String f : audioBitrates) {
                    float fR = Float.parseFloat(f.trim().split(" ")[0]);
                    if (rate == fR) return f;
                }
                return indexDefault >= 0? audioBitrates.get(indexDefault) : tempBitrate;

            }else {
                boolean isAmr = "amr".equalsIgnoreCase(tempCodec) ||
                        "3gp".equalsIgnoreCase(tempCodec);
                // Only amr and 3gp are snapped to listed rates: "7.4" gives "7.4 kb/s" and "9"
                // gives the default "12.2 kb/s". Other formats keep any number that parses, so mp3
                // with "100" returns "100 kb/s".
                if ( isAmr)
                {
                    for (String f : audioBitrates) {
                        float fR = Float.parseFloat(f.trim().split(" ")[0]);
                        if (rate == fR) {
                            return String.format(Locale.US, "%s kb/s", f.trim().split(" ")[0]);
                        }
                    }
                    if (indexDefault >= 0) tempBitrate = audioBitrates.get(indexDefault).split(" ")[0];
                }
                return String.format(Locale.US, "%s kb/s", tempBitrate);
            }
        } catch (NumberFormatException exception)
        {
            // Unparseable text gets the default, e.g. aac with "abc" gives "160 kb/s", and vbr
            // gets the full default label. With no default (-1) the token is returned as it was.
            if (indexDefault < 0) return tempBitrate;
            String defBitrate = audioBitrates.get(indexDefault).split(" ")[0];
            return isVbr? audioBitrates.get(indexDefault) :
                    String.format(Locale.US, "%s kb/s", defBitrate);
        }
    }

    /**
     * Resolves a frame size for a codec into a table label such as "1280x720 (720p)", a bare "WxH"
     * size, or a default label. The codec may be an encoder name because it is normalized.
     */
    public static String resolveFrameSize(String frameSize, String codec){
        String sizeText = frameSize == null? "" : frameSize;
        String tempCodec = VideoCodecTables.normalizeCodec(codec == null? "" : codec);
        String frameSizePatternStr = "((\\d+)x(\\d+))";
        Pattern frameSizePattern = Pattern.compile(frameSizePatternStr, Pattern.MULTILINE);

        // Only the first token is searched for digits, an x and digits, so "1280x720 (720p)" and
        // "size:640x360" both reduce to their WxH part, and text without such a pair becomes
        // empty.
        sizeText = sizeText.toLowerCase().trim().split(" ")[0];
        Matcher matcher = frameSizePattern.matcher(sizeText);
        sizeText = matcher.find() ? matcher.group(0) : "";

        Point point = parseResolution(sizeText);
        // Empty or non-positive sizes go straight to the default. Empty text counts as LANDSCAPE,
        // so for h.264 the default is "854X480 (480p)".
        if (point == null) return VideoCodecTables.defaultResolution(tempCodec, resolveOrientation(sizeText));
        // Sizes are capped at 1920 on the longer side before matching, e.g. 4000x2000 becomes
        // 1920x960.
        clampToMaxDimension(point, 1920);
        sizeText = String.format(Locale.US, "%dx%d", point.x, point.y);

        boolean isH263 = "h.263".equalsIgnoreCase(tempCodec);
        // Orientation is taken from the clamped size, so portrait inputs are compared with
        // portrait labels.
        List<String> resolutions = VideoCodecTables.resolutionsFor(tempCodec, resolveOrientation(sizeText));
        if (resolutions == null) resolutions = new ArrayList<>();

        // Returns the first label whose lowercase text contains the size text. The test is
        // containment, not equality, so list order decides which label wins. "1920x1080" with
        // h.264 gives "1920x1080 (1080p)".
        for ( int x = 0; x < resolutions.size(); x++)
        {
            String temp = resolutions.get(x);
            if ( !TextUtils.isEmpty(sizeText) && temp.toLowerCase().contains(sizeText) )
            {
                return temp;
            }
        }

        // No label matched. h.263 accepts only its listed sizes, so any other size gets QCIF.
        if (TextUtils.isEmpty(sizeText) || isH263) {
            return VideoCodecTables.defaultResolution(tempCodec, resolveOrientation(sizeText));
        }else{
            // H.264 needs even dimensions
            if ("h.264".equalsIgnoreCase(tempCodec)) {
                // Rounds the clamped point down to even sides, e.g. "853x480" with h.264 matches
                // no label and becomes "852x480". Other codecs return the clamped size as it is.
                int y = point.y % 2 != 0? point.y / 2 * 2 : point.y;
                int x = point.x % 2 != 0? point.x / 2 * 2 : point.x;
                sizeText = String.format(Locale.US, "%dx%d", x, y);
            }
        }

        return sizeText;
    }

    /**
     * Resolves a channel layout for an audio format; the container argument is the format name. A
     * format with no channel list gives "mono".
     */
    public static String resolveChannels(final String container, final String channels){
        String containerSafe = container == null? "" : container;
        String channelsSafe = channels == null? "" : channels;

        String tempContainer = containerSafe.toLowerCase().trim();
        String tempChannels = channelsSafe.toLowerCase().trim();
        int channelsIndex = AudioCodecTables.defaultChannelIndex(tempContainer);
        List<String> channelLayouts = AudioCodecTables.channelLayouts(tempContainer);

        if (channelLayouts == null || channelLayouts.isEmpty()) return "mono";

        // A listed layout name is returned in lowercase, e.g. "Stereo" gives "stereo".
        for ( String layout : channelLayouts)
        {
            if ( tempChannels.equalsIgnoreCase(layout) )
            {
                return tempChannels;
            }
        }

        // The digits "1" and "2" map directly to mono and stereo. Any other unmatched text takes
        // the format's default, which is stereo wherever stereo is listed.
        if ( tempChannels.equals("2"))
        {
            return "stereo";
        }else if (tempChannels.equals("1")) {
            return "mono";
        }else {
            return channelsIndex >= 0? channelLayouts.get(channelsIndex) : "mono";
        }
    }

    /**
     * Matches a bitrate mode against the format's list and returns it in upper case, e.g. mp3 with
     * "vbr" gives "VBR". Unlisted modes become "CBR", and formats without a list (wav, flac,
     * unknown) return the lowercased input.
     */
    public static String resolveBitrateMode(final String container, final String mode){
        String containerSafe = container == null? "" : container;
        String modeSafe = mode == null? "" : mode;

        String tempContainer = containerSafe.toLowerCase().trim();
        String tempMode = modeSafe.toLowerCase().trim();
        List<String> bitrateModes = AudioCodecTables.bitrateModes(tempContainer);

        if (bitrateModes == null || bitrateModes.isEmpty()) return tempMode;

        for (String bitrateMode : bitrateModes)
        {
            if (tempMode.equalsIgnoreCase(bitrateMode))
            {
                return bitrateMode.toUpperCase();
            }
        }
        return "cbr".toUpperCase();
    }

    /**
     * Resolve the audio bit depth for the given audio format.
     *
     * Formats with bit depth:
     *      - WAV
     *      - FLAC
     * @param container The audio format
     * @param bitDepth The bit depth metadata value
     * @return The resolved bit depth
     */
    public static String resolveBitDepth(final String container, final String bitDepth){
        String containerSafe = container == null? "" : container;
        String bitDepthSafe = bitDepth == null? "" : bitDepth;

        String tempContainer = containerSafe.toLowerCase().trim();
        // Only the first token is compared, as an integer: wav with "32 bit" gives "32 Bit", flac
        // with "32" gives the default "24 Bit", and text that is not an integer also gets the
        // default. Formats without bit depths return the token as it is.
        String tempBitDepth = bitDepthSafe.toLowerCase().trim().split(" ")[0];
        List<String> bitDepths = AudioCodecTables.bitDepths(tempContainer);
        int indexDefault = AudioCodecTables.defaultBitDepthIndex(tempContainer);

        if (bitDepths == null || bitDepths.isEmpty()) return tempBitDepth;

        try{
            int bitDepthValue = Integer.parseInt(tempBitDepth);
            for (String bd: bitDepths)
            {
                int val = Integer.parseInt(bd.toLowerCase().split(" ")[0]);
                if (bitDepthValue == val) return String.format(Locale.US, "%d Bit", bitDepthValue);
            }
        }catch (NumberFormatException exception)
        {
           return indexDefault != -1? String.format(Locale.US, "%d Bit",
                   Integer.parseInt(bitDepths.get(indexDefault).toLowerCase().split(" ")[0])) :
                   tempBitDepth;
        }

        return indexDefault != -1? String.format(Locale.US, "%d Bit",
                Integer.parseInt(bitDepths.get(indexDefault).toLowerCase().split(" ")[0])) :
                tempBitDepth;
    }

    /**
     * Resolve the audio sample rate for the given audio format.
     * Given a sample rate, it returns the sample rate if it matches
     * with at least one of the pre-defined audio sample rates for the provided format.
     * or return its default sample rate if the given is not found or could not be parsed
     * @param container The audio format
     * @param audioSampleRate The audio sample rate meta data value
     * @return The resolved audio rate
     */
    public static String resolveSampleRate(final String container, final String audioSampleRate){
        String containerSafe = container == null? "" : container;
        String audioSampleRateSafe = audioSampleRate == null? "" : audioSampleRate;

        String tempContainer = containerSafe.toLowerCase().trim();
        // Rates are compared as whole integers: mp3 with "12000 Hz" gives "12000 Hz", aac with
        // "12000" gives the default "44100 Hz", and amr with "fast" gives "8000 Hz". "44100.0"
        // fails to parse and also gets the default. A format with no rate list returns the token
        // unchanged.
        String tempSampleRate = audioSampleRateSafe.toLowerCase().trim().split(" ")[0];
        List<String> sampleRates = AudioCodecTables.sampleRates(tempContainer);
        int defaultRate = AudioCodecTables.defaultSampleRateIndex(tempContainer);
        if (sampleRates == null || sampleRates.isEmpty()) return  tempSampleRate;

        try{
            int rate = Integer.parseInt(tempSampleRate);
            for (String sampleRateInfo: sampleRates)
            {
                int rateInfo = Integer.parseInt(sampleRateInfo.toLowerCase().trim().split(" ")[0]);
                if (rate == rateInfo) return String.format(Locale.US, "%d Hz", rate);
            }

            return defaultRate != -1? String.format(Locale.US, "%d Hz",
                    Integer.parseInt(sampleRates.get(defaultRate).toLowerCase().trim().split(" ")[0])) :
                    tempSampleRate;
        }catch (NumberFormatException exception)
        {
            return defaultRate != -1? String.format(Locale.US, "%d Hz",
                    Integer.parseInt(sampleRates.get(defaultRate).toLowerCase().trim().split(" ")[0])) :
                    tempSampleRate;
        }
    }

    /**
     * Keeps the first token as an integer reduced with Java's remainder: 450 gives "90" and 720
     * gives "0", while -90 stays "-90" because % keeps the sign. Null or non-integer text gives
     * "0".
     */
    public static String normalizeRotation(final String rotationText){
        String rotationTextSafe = rotationText == null? "" : rotationText;
        String tempRotation = rotationTextSafe.toLowerCase().trim().split(" ")[0];
        int rotVal;
        try{
            rotVal = Integer.parseInt(tempRotation) % 360;
            tempRotation = Integer.toString(rotVal);
        }catch (NumberFormatException exception)
        {
            tempRotation = Integer.toString(0);
        }

        return tempRotation;
    }

    public static String formatRotation(final Context context, final int rotation) {
        // The pattern comes from the app's string resources, read through the given context, and
        // is applied to the rotation with Locale.US.
        return String.format(Locale.US, context.getString(AppStrings.avc_format_rotation), rotation);
    }

    /**
     * Writes a frame rate as "R fps" within 1 to 30. Below 1 gives "1.0 fps", and above 30 or
     * unparseable gives "30.0 fps". A whole number is reformatted ("25" gives "25.0 fps"), and a
     * fractional value in range keeps its own text ("29.97" gives "29.97 fps").
     */
    public static String formatFrameRate(String frameRateText) {
        String frameRateTextSafe = frameRateText == null? "" : frameRateText;
        frameRateTextSafe = frameRateTextSafe.toLowerCase().trim().split(" ")[0];

        try {
            Float rate = Float.parseFloat(frameRateTextSafe);
            if (rate < 1.0F) {
                frameRateTextSafe = MIN_FRAME_RATE_TEXT;
            } else if (rate > 30.0F) {
                frameRateTextSafe = MAX_FRAME_RATE_TEXT;
            }else if (rate.intValue() == rate.floatValue()) {
                frameRateTextSafe = String.format(Locale.US, "%.1f fps", rate);
                return frameRateTextSafe;
            }

        }catch (NumberFormatException exception)
        {
            frameRateTextSafe = MAX_FRAME_RATE_TEXT;
        }

        return String.format(Locale.US, "%s fps", frameRateTextSafe);
    }

    /** Scales the size down, keeping its aspect ratio, so that its longer side is at most maxDim. */
    public static void clampToMaxDimension(final Point size, final int maxDim) {

        // Null or non-positive sizes are left alone. Otherwise the point is changed in place;
        // landscape and square sizes are limited by width and portrait sizes by height.
        if (size == null || size.x <= 0 || size.y <= 0) return;

        double ratio = (double) size.x /(double) size.y;
        if (ratio >= 1) {
            if (size.x > maxDim) {
                size.x = maxDim;
                // The int cast truncates the shorter side, e.g. 4000x2000 at 1920 gives 1920x960,
                // and 1000x4000 gives 480x1920.
                size.y = (int)(maxDim * (1.0 / ratio));
            }
        }else {
            if (size.y > maxDim) {
                size.y = maxDim;
                size.x = (int)(maxDim * ratio);
            }
        }
    }

    /**
     * Reads "WxH" from the first token of the lowercased text, so "1280X720 (720p)" gives (1280,
     * 720). There must be exactly two parts and both must be positive integers; anything else,
     * including null or empty text, returns null.
     */
    public static Point parseResolution(final String resolution) {
        String res = resolution == null? "" : resolution;
        int width = -1;
        int height = -1;

        String resolutionCheckedStr = res.toLowerCase().split(" ")[0];
        if ( resolutionCheckedStr != null )
        {
            String resolutionChecked[] = resolutionCheckedStr.split("x");
            if ( resolutionChecked.length == 2 )
            {
                try
                {
                    width = Integer.parseInt(resolutionChecked[0]);
                    height = Integer.parseInt(resolutionChecked[1]);
                    if (width <= 0 || height <= 0)
                    {
                        width = -1;
                        height = -1;
                    }
                } catch (NumberFormatException exception)
                {
                    // not a size; null is returned below
                }
            }
        }

        return height > 0 && width > 0? new Point(width, height) : null;
    }

    /**
     * Unparseable sizes count as LANDSCAPE, and resolveFrameSize relies on this to pick its
     * default on bad input.
     */
    public static VideoCodecTables.Orientation resolveOrientation(final String resolution) {
        Point point = parseResolution(resolution);
        if (point == null) return VideoCodecTables.Orientation.LANDSCAPE;
        return point.x < point.y? VideoCodecTables.Orientation.PORTRAIT : point.x == point.y?
                VideoCodecTables.Orientation.SQUARE : VideoCodecTables.Orientation.LANDSCAPE;
    }

    /**
     * Accepts rates from 5 to 50000 and returns their first token followed by " kb/s", e.g.
     * "2500.5 kbps" gives "2500.5 kb/s". Out-of-range or unparseable text becomes "1000 kb/s".
     */
    public static String formatBitrate(final String bitrateText) {
        String rateText = bitrateText == null? "" : bitrateText;
        rateText = rateText.toLowerCase().trim().split(" ")[0];
        try {
            Float rate = Float.parseFloat(rateText);
            if (rate < 5.0F || rate > 50000.0F) {
                rate = (float) 1000;
                return String.format(Locale.US, "%s kb/s", String.valueOf(rate.intValue()));
            }
        }catch (NumberFormatException exception)
        {
            return String.format(Locale.US, "%s kb/s", String.valueOf(1000));
        }

        return String.format(Locale.US, "%s kb/s", rateText);
    }


    /**
     * Reads a JSON clip description into ARG_* keys. Video clips fill the video keys and read
     * audio_info only when has_audio is true; non-video clips always read audio_info. Every "k" is
     * removed from bitrate strings, so "128k" is stored as "128".
     */
    private static Map<String, String> parseMediaInfo(final String mediaInfoStr) {
        Map<String, String> mediaInfoMap = new HashMap<>();
        try {
            JSONObject object = new JSONObject(mediaInfoStr);
            boolean isVideo = object.getBoolean("is_video");
            // audio info is read for audio files and for videos that have audio
            boolean formatCheck = true;

            if ( isVideo )
            {
                JSONObject videoInfo = object.getJSONObject("video_info");
                mediaInfoMap.put("ARG_VIDEO_FORMAT", videoInfo.getString("format"));
                mediaInfoMap.put("ARG_VIDEO_CODEC", videoInfo.getString("codec"));
                boolean hasAudio = videoInfo.getBoolean("has_audio");
                mediaInfoMap.put("ARG_VIDEO_HAS_AUDIO", Boolean.toString(hasAudio));
                mediaInfoMap.put("ARG_VIDEO_BITRATE",videoInfo.getString("bitrate").replace("k", ""));
                mediaInfoMap.put("ARG_VIDEO_FRAME_RATE", videoInfo.getString("frame_rate"));
                mediaInfoMap.put("ARG_VIDEO_ROTATION", videoInfo.getString("rotation"));
                mediaInfoMap.put("ARG_VIDEO_FRAME_SIZE", videoInfo.getString("scale"));
                formatCheck = hasAudio;
            }

            if ( formatCheck )
            {
                JSONObject audioInfo = object.getJSONObject("audio_info");
                boolean isLoss = audioInfo.getBoolean("is_lossless");
                mediaInfoMap.put("ARG_AUDIO_IS_LOOSLESS", Boolean.toString(isLoss));
                mediaInfoMap.put("ARG_AUDIO_FORMAT", audioInfo.getString("format"));
                mediaInfoMap.put("ARG_AUDIO_CODEC", audioInfo.getString("codec"));
                String key;
                String info;
                // Lossy audio stores its mode and then the bitrate for cbr or the quality for any
                // other mode. Lossless audio stores only the bit depth, so one parse never yields
                // both ARG_BITRATE and ARG_AUDIO_BIT_DEPTH.
                if (!isLoss) {
                    String mode = audioInfo.getString("bitrate_mode");
                    mediaInfoMap.put("ARG_BITRATE_MODE", mode);
                    if ("cbr".equalsIgnoreCase(mode)) {
                        key = "ARG_BITRATE";
                        info = audioInfo.getString("bitrate").replace("k", "");
                    }else {
                        key = "ARG_AUDIO_QUALITY";
                        info = audioInfo.getString("quality");
                    }
                }else {
                    key = "ARG_AUDIO_BIT_DEPTH";
                    info = audioInfo.getString("bit_depth");
                }
                mediaInfoMap.put(key, info);
                mediaInfoMap.put("ARG_AUDIO_SAMPLE_RATE", audioInfo.getString("sample_rate"));
                mediaInfoMap.put("ARG_AUDIO_CHANNEL", audioInfo.getString("channels"));
            }

        }catch (JSONException exception)
        {
            // A missing key or malformed JSON stops parsing here. Keys already put stay in the
            // map, so callers can receive a partial or empty map rather than an exception.
            exception.printStackTrace();
        }

        return mediaInfoMap;
    }

    /**
     * Null or empty text gives null; any other text, even malformed, gives a map, which may be
     * empty.
     */
    public static Map<String, String> parseMediaInfoOrNull(final String clipMediaInfo) {
        return !TextUtils.isEmpty(clipMediaInfo)? parseMediaInfo(clipMediaInfo) : null;
    }

    /**
     * Estimates a new video bitrate, in the units of videoBitrate, for a change of frame size or
     * rate. A non-positive bitrate gives 0. Unparseable sizes, non-positive rates, or an unchanged
     * size and rate skip the scaling and return the bitrate plus 10%, rounded.
     */
    public static int estimateBitrate(float videoBitrate, final float originalFrameRate, final float newFrameRate,
                                      final String originalResolution, final String newResolution) {
        if (videoBitrate <= 0) return 0;

        Point originalSize = parseResolution(originalResolution);
        Point newSize = parseResolution(newResolution);

        if ( originalSize == null || newSize== null || newFrameRate <= 0 ||
                originalFrameRate <= 0 || (originalSize.equals(newSize) && newFrameRate == originalFrameRate))
        {
            return Math.round(videoBitrate * 1.1f);
        }

        // bitrate grows less than linearly with the pixel count
        double resolutionRatio = ((float)newSize.x * newSize.y) / ((float)originalSize.x * originalSize.y);
        // The pixel ratio is raised to the power 0.75, then scaled linearly by frame rate and
        // raised by 10%. 4000 at 1920x1080 going to 960x540 at the same rate gives 0.25^0.75 ≈
        // 0.354, then 4000 × 0.354 ≈ 1414, then × 1.1 ≈ 1556.
        resolutionRatio = Math.pow(resolutionRatio, 0.75);
        double estimated = videoBitrate * resolutionRatio;
        estimated = (estimated / originalFrameRate) * newFrameRate;

        int bitrate = (int)Math.round(estimated * 1.1f);

        return bitrate;
    }

    /**
     * Derives an average bitrate from file size in bytes and duration in milliseconds, then passes
     * it to estimateBitrate. A non-positive size or duration gives 0.
     */
    public static int estimateBitrateFromSize(long originalSize, long originalDuration,
                                              float originalFrameRate, float newFrameRate,
                                              final String originalResolution, final String newResolution)
    {
        if ( originalSize <= 0 || originalDuration <= 0 ) return 0;

        // size in bytes, duration in milliseconds -> kbit/s
        float bitrate = ((originalSize * 8.0f) / 1024) / (originalDuration / 1000.0f);
        // kbit here is 1024 bits: 10,485,760 bytes over 60000 ms gives 81920 / 60 ≈ 1365.3, and
        // with size and rate unchanged estimateBitrate returns round(1365.3 × 1.1) = 1502.
        return estimateBitrate(bitrate, originalFrameRate, newFrameRate, originalResolution, newResolution);
    }

    /**
     * Builds ARG_* settings for a video output from the requested container, codec, frame rate,
     * frame size and audio format. A given outMap is cleared and then reused as the result, so its
     * earlier keys are lost; null makes a new map. Each value passes through its resolver, and
     * audio keys are added through buildAudioArgs only when the clip has audio and the container
     * and codec allow an audio format.
     */
    public static Map<String, String> buildVideoArgs(final String containerInfo,
                                                     final String codecInfo,
                                                     final String frameRateInfo,
                                                     final String resolutionInfo,
                                                     final String audioFormat,
                                                     final long originalSize,
                                                     final long originalDuration,
                                                     final boolean hasAudio,
                                                     final boolean audioIsLockedInVideoOption,
                                                     final Map<String, String> outMap) {
        Log.i("Data::", originalDuration+", "+originalSize);
        String containerInfoSafe = containerInfo == null? "" : containerInfo;
        String frameRateInfoSafe = frameRateInfo == null? "" : frameRateInfo;
        String resolutionInfoSafe = resolutionInfo == null? "" : resolutionInfo;

        Map<String, String> outputMap;
        if (outMap == null) {
            outputMap = new HashMap<>();
        }else {
            outMap.clear();
            outputMap = outMap;
        }

        String tempContainer = containerInfoSafe.toLowerCase().trim();
        String tempFrameRate = frameRateInfoSafe.toLowerCase().split(" ")[0].trim();
        String tempResolutionText = resolutionInfoSafe.toLowerCase().split(" ")[0].trim();

        // Unknown containers become mp4 before any codec lookup, so every later step sees a
        // container from the table.
        if (!VideoCodecTables.isContainerFormat(tempContainer)) {
            tempContainer = "mp4";
        }
        outputMap.put("ARG_VIDEO_FORMAT", tempContainer.toLowerCase());

        // The codec is resolved against the container and then stored as an encoder name, e.g.
        // "H.264" in mp4 becomes "h264". webm allows only vp8, so it always ends up with "libvpx".
        String tempCodec = MediaOptions.resolveVideoCodec(tempContainer, codecInfo);
        tempCodec = VideoCodecTables.toEncoderName(tempCodec);
        outputMap.put("ARG_VIDEO_CODEC", tempCodec.toLowerCase());
        outputMap.put("ARG_AUDIO_IN_VIDEO_IS_LOCKED", Boolean.toString(audioIsLockedInVideoOption));

        // resolveFrameSize normalizes the encoder name back to its table key, so h264 still gets
        // even sizes. The result is then lowercased and cut at the first space, so "1280x720
        // (720p)" is stored as "1280x720" and the default "854X480 (480p)" as "854x480".
        tempResolutionText = MediaOptions.resolveFrameSize(tempResolutionText, tempCodec);
        tempResolutionText = tempResolutionText.toLowerCase().split(" ")[0].trim();
        outputMap.put("ARG_VIDEO_FRAME_SIZE", tempResolutionText.split(" ")[0].trim());
        outputMap.put("ARG_ORIGINAL_VIDEO_FRAME_SIZE", tempResolutionText);

        // formatFrameRate returns "1.0", "30.0", a %.1f value or a token that Float.parseFloat
        // already accepted, each followed by " fps". Keeping the first token therefore leaves text
        // that the parseFloat calls below accept.
        tempFrameRate = MediaOptions.formatFrameRate(tempFrameRate);
        tempFrameRate = tempFrameRate.split(" ")[0].trim();
        outputMap.put("ARG_VIDEO_FRAME_RATE", tempFrameRate);
        outputMap.put("ARG_ORIGINAL_VIDEO_FRAME_RATE", tempFrameRate);
        outputMap.put("ARG_VIDEO_ROTATION", String.valueOf(0));
        outputMap.put("ARG_VIDEO_HAS_AUDIO", Boolean.toString(hasAudio));

        // The same frame rate and size are passed twice, so estimateBitrate skips scaling and this
        // is the file's average kbit/s plus 10%.
        int estimatedVideoBitrate = MediaOptions.estimateBitrateFromSize(originalSize,
                originalDuration, Float.parseFloat(tempFrameRate),Float.parseFloat(tempFrameRate),
                tempResolutionText,
                tempResolutionText);
        // Estimates outside 5 to 50000, including the 0 returned for an unknown size or duration,
        // are replaced by 1000.
        if (estimatedVideoBitrate < 5
                || estimatedVideoBitrate > 50000)
        {
            estimatedVideoBitrate = 1000;
        }
        outputMap.put("ARG_VIDEO_BITRATE", String.format(Locale.US, "%d",
                estimatedVideoBitrate));
        outputMap.put("ARG_VIDEO_MAIN_BITRATE", String.format(Locale.US, "%d",
                estimatedVideoBitrate));

        // Allowed audio formats for the resolved container and codec, e.g. [aac, mp3] for mp4 with
        // mpeg4 or h.264, [amr] for 3gp and [ogg] for webm.
        List<String> audioFormats = VideoCodecTables.audioFormatsFor(tempContainer, tempCodec);
        String requestedAudioFormat = audioFormat == null? "" : audioFormat;
        String supportedAudioFormat = "";
        Log.i("AudioFormat", requestedAudioFormat);
        if ( !TextUtils.isEmpty(requestedAudioFormat) )
        {
            for (String audio : audioFormats)
            {
                // Matching is case-insensitive containment of the requested text and takes the
                // first allowed format that contains it, so "MP3" in mp4 selects mp3.
                if (audio.toLowerCase().contains(requestedAudioFormat.toLowerCase()))
                {
                    supportedAudioFormat = audio;
                    break;
                }
            }
        }
        Log.i("AudioFOrmat", supportedAudioFormat);
        // No match, or no request at all, falls back to the first allowed format, e.g. "flac" in
        // mp4 becomes "aac".
        supportedAudioFormat = (TextUtils.isEmpty(supportedAudioFormat) && !audioFormats.isEmpty())?
                audioFormats.get(0) :
                supportedAudioFormat;

        // buildAudioArgs writes into the same map, so the audio keys sit beside the video ones.
        if ( !TextUtils.isEmpty(supportedAudioFormat) && hasAudio ) {
            Log.i("HasAudio", "true");
            buildAudioArgs(supportedAudioFormat, outputMap);
        }

        return outputMap;
    }

    /**
     * Fills default ARG_* audio settings for a format. Unlike buildVideoArgs it does not clear a
     * given map, so it adds to one that may already hold video keys; null makes a new map. Empty
     * or unsupported formats are replaced by aac.
     */
    public static Map<String, String> buildAudioArgs(final String codec, final Map<String, String> outMap){
        String format = TextUtils.isEmpty(codec)? "" : codec;
        Map<String, String> outputMap;
        if (outMap == null) {
            outputMap = new HashMap<>();
        }else {
            outputMap = outMap;
        }
        String formatLower = format.toLowerCase().trim();
        if (!AudioCodecTables.isSupportedFormat(formatLower)) {
            format = "aac";
            formatLower = format.toLowerCase().trim();
        }
        outputMap.put("ARG_AUDIO_FORMAT", formatLower);
        outputMap.put("ARG_AUDIO_CODEC", AudioCodecTables.encoderFor(formatLower));

        // Every supported format lists its default sample rate, a channel layout and a default
        // bitrate or bit depth, so after the aac fallback none of the indexes below is -1. aac
        // gives "44100" here.
        int indexSample = AudioCodecTables.defaultSampleRateIndex(formatLower);
        List<String> sampleRates = AudioCodecTables.sampleRates(formatLower);
        String defaultSampleRate = sampleRates.get(indexSample).split(" ")[0];
        outputMap.put("ARG_AUDIO_SAMPLE_RATE", defaultSampleRate);

        int indexChannel = AudioCodecTables.defaultChannelIndex(formatLower);
        List<String> channelLayouts = AudioCodecTables.channelLayouts(formatLower);
        String defaultChannel = channelLayouts.get(indexChannel);
        // The channel is stored as a count: "1" for mono and "2" otherwise, so amr gives "1" and
        // aac gives "2".
        defaultChannel = "mono".equalsIgnoreCase(defaultChannel)? String.valueOf(1) :
                String.valueOf(2);
        outputMap.put("ARG_AUDIO_CHANNEL", defaultChannel);

        String key = "ARG_AUDIO_BIT_DEPTH";
        String value;
        // Lossy formats always get constant bitrate, stored as the default rate without its unit:
        // aac gives "160", mp3 "128" and amr "12.2". Lossless formats keep the bit-depth key, with
        // the value "24".
        if ( !AudioCodecTables.isLossless(formatLower) )
        {
            outputMap.put("ARG_AUDIO_IS_LOOSLESS", Boolean.toString(false));
            String mode = "cbr";
            int indexBitrate = AudioCodecTables.defaultBitrateIndex(formatLower, mode);
            List<String> bitrates = AudioCodecTables.bitrates(formatLower);
            value = bitrates.get(indexBitrate);
            outputMap.put("ARG_BITRATE_MODE", mode.toLowerCase());
            value = value.replace(" ", "").replace("kbps", "");
            key = "ARG_BITRATE";
        }else {
            outputMap.put("ARG_AUDIO_IS_LOOSLESS", Boolean.toString(true));
            int indexBitDepth = AudioCodecTables.defaultBitDepthIndex(formatLower);
            List<String> bitDepths = AudioCodecTables.bitDepths(formatLower);
            value = bitDepths.get(indexBitDepth).split(" ")[0];
        }
        outputMap.put(key, value);

        return outputMap;
    }
}
