/*
 * Unpacks the ffmpeg binary bundled in the app's assets, checks it, runs it, and reads media
 * details from its stderr. getInstance creates the singleton, and the constructor calls
 * ensureNativeBinary. That method reuses the stored path when the file's SHA-1 matches the value
 * for the chosen ABI; otherwise installBinary retries extractArchive up to five times and the new
 * path is saved under NATIVE_PATH in shared preferences. runCommandChain reads that preference,
 * puts the binary path first and runs the process through runProcess, which streams stderr lines
 * to a ShellListener. probeMedia uses ClipInfoParser as that listener to fill a MediaInfo, and the
 * install steps return null as soon as the thread's interrupt flag is set.
 */
package app.media.converter.shell;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.galvolix.fmpegmediaconverter.ffmpeg.archextractor.NativeLoader;

import app.media.converter.util.StorageUtils;

import static extends_.final_.final_.logging.LogUtils.error;
import static extends_.final_.final_.logging.LogUtils.info;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegManager {
    /**
     * These are the ABI names extractArchive accepts and the entry names it looks for in the
     * unpacked directory; any other ABI falls back to armeabi-v7a.
     */
    private static final List<String> supportedAbis = Arrays.asList("armeabi-v7a", "arm64");
    private static FfmpegManager instance;
    /**
     * Holds the path returned by ensureNativeBinary, which is null when the install was
     * interrupted or every attempt failed.
     */
    private String nativePath;
    private SharedPreferences prefs;

    private FfmpegManager(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        initNativePath(context);
    }

    /**
     * Returns the binary path to use, or null when interrupted. If NATIVE_PATH points to a file
     * whose SHA-1 equals getExpectedSha1 for the selected ABI, that path is returned untouched. A
     * missing file gives a null hash, which never equals the expected string, so the old file is
     * deleted and a fresh install is stored.
     */
    private String ensureNativeBinary(Context context) {
        SharedPreferences.Editor editor = prefs.edit();

        File nativeBin = new File(context.getDir("bin", Context.MODE_PRIVATE), "ffmpeg");
        // Any binary left at the old app_bin/ffmpeg location is deleted before the stored path is
        // looked at.
        if (nativeBin.exists()) {
            StorageUtils.deleteRecursively(nativeBin.getPath());
        }

        // The empty default makes computeSha1 return null, so the first run always installs.
        String nativePath = prefs.getString("NATIVE_PATH", "");
        String filePath = nativeBin.getPath();

        // a stored path pointing at the old "bin" location is dropped
        if (!TextUtils.isEmpty(nativePath) && filePath.equals(new File(nativePath).getPath())) {
            editor.remove("NATIVE_PATH").commit();
            nativePath = "";
        }

        if (isInterrupted()) {
            return null;
        }

        String actualSha1 = computeSha1(nativePath);
        String expectedSha1 = getExpectedSha1(selectCpuAbi());
        if (isInterrupted()) {
            return null;
        }

        info("CompareNative1::", expectedSha1 + ", " + actualSha1);
        if (expectedSha1.equalsIgnoreCase(actualSha1)) {
            return nativePath;
        }

        info("Extract::", "delete old file: " + nativePath);
        StorageUtils.deleteRecursively(nativePath);

        // installBinary returns null when interrupted or after five failed attempts, and
        // getInstance then sees an empty path and builds a new manager on its next call.
        nativePath = installBinary(context, "ffmpeg");
        editor.putString("NATIVE_PATH", nativePath);
        editor.commit();
        return nativePath;
    }

    private static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Runs the argument list as a process, blocks until it exits and its stderr is drained, and
     * returns the exit code. The listener gets onOutput with the whole command line, then onStart
     * with the process, then onOutput for each stderr line, then onExit; stdout is not read.
     */
    private int runProcess(List<String> cmds, ShellListener shellListener) {
        Process process;

        if (cmds == null || cmds.isEmpty()) {
            throw new IllegalArgumentException("cmds list is empty");
        }

        String[] commandArray = new String[cmds.size()];
        // The value stays 1 if the wait is interrupted, so an interrupted run reports failure.
        int result = 1; // error by default
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < cmds.size(); i++) {
            commandArray[i] = String.format(Locale.US, "%s", cmds.get(i));
            sb.append(commandArray[i]);
            sb.append(' ');
        }
        // This upper-cased command line is used only to name the stderr reader thread.
        String cmd = sb.toString().toUpperCase(Locale.ENGLISH);

        ProcessBuilder processBuilder = new ProcessBuilder(commandArray);

        if (shellListener != null) {
            shellListener.onOutput(sb.toString());
        }

        try {
            process = processBuilder.start();
        } catch (IOException e) {
            // An IOException from start reaches the caller unchanged, even though this method
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }

        if (shellListener != null) {
            shellListener.onStart(process);
        }

        // stderr is read on its own thread, so the pipe is drained while waitFor blocks and does
        // not fill up and stall ffmpeg.
        ErrorStreamThread shellOutput = new ErrorStreamThread(cmd + "*", process.getErrorStream(), shellListener);
        shellOutput.start();

        try {
            info("Shell::", "Wait for Process");
            result = process.waitFor();
            info("Shell::", "Process finished");
        } catch (InterruptedException e) {
            try {
                shellOutput.interrupt();
            } catch (Throwable t) {
                // do nothing
            }
            // The waiter gives up, so ffmpeg is stopped and the caller still sees the interrupt.
            process.destroy();
            Thread.currentThread().interrupt();
            info("Shell::", "Processed Interrupted: " + e.getMessage());
        }

        try {
            long begin = System.currentTimeMillis();

            info("Shell::", "Wait for shellObserver: " + begin);
            // Waits until the stderr reader has delivered the last line (ffmpeg has exited, so the
            // stream ends), so every line arrives before onExit.
            shellOutput.join();
            info("Shell::", "shellObserver is Dead: " + System.currentTimeMillis() + ":" + (begin + 200));
        } catch (InterruptedException e) {
            info("Shell::", "Failed Wait for shellObserver");
            Thread.currentThread().interrupt();
        }

        info("Shell::", "Result code: " + result);

        if (shellListener != null) {
            shellListener.onExit(result);
        }

        return result;
    }

    /**
     * Picks the ABI name for the binary. The value from NativeLoader is matched by prefix against
     * supportedAbis, then Build.CPU_ABI is checked, and armeabi-v7a is the default. An exact
     * "arm64" from NativeLoader, or "arm64-v8a" from Build.CPU_ABI, becomes armeabi-v7a below
     * Lollipop. A null value from NativeLoader becomes "", matches nothing, and falls through to
     * Build.CPU_ABI.
     */
    private static String selectCpuAbi() {
        String nativeAbi = NativeLoader.getCPUABI();
        if (nativeAbi == null) nativeAbi = "";
        for (String abi : supportedAbis) {
            if (nativeAbi.trim().startsWith(abi)) {
                if ("arm64".equals(nativeAbi) && !isLollipop()) {
                    return "armeabi-v7a";
                }
                return abi;
            }
        }

        String deviceAbi = Build.CPU_ABI;
        if (deviceAbi != null) {
            if (deviceAbi.toLowerCase().equals("arm64-v8a")) {
                if (!isLollipop()) {
                    return "armeabi-v7a";
                }
                return "arm64";
            } else if (deviceAbi.toLowerCase().contains("armeabi")) {

            }
        }

        return "armeabi-v7a";
    }

    /**
     * Maps an ABI to the SHA-1 that the installed binary must have. "arm64" has its own value, and
     * every other input, including null, shares the default value.
     */
    private static String getExpectedSha1(String abi) {
        switch ((abi == null ? "" : abi).toLowerCase().trim()) {
            case "arm64":
                return "0134052db7c09998d98446e0f0ff5a4ae337d971";
            default:
                return "3586927042b7156a303d4858a60ec12927b2c77f";
        }
    }

    private void initNativePath(Context context) {
        nativePath = ensureNativeBinary(context);
    }

    /**
     * Reads the flag without clearing it, so later checks and callers still see the interrupt.
     */
    private boolean isInterrupted() {
        return Thread.currentThread().isInterrupted();
    }

    private int runCommand(List<String> commands, ShellListener shellListener) {
        return runProcess(commands, shellListener);
    }

    /**
     * Builds a new manager when there is none, when the last install left no path, or when the
     * binary file has been removed, so a failed install is retried on the next call.
     */
    public static FfmpegManager getInstance(Context context) {
        if (instance == null || TextUtils.isEmpty(instance.getNativePath()) || !(new File(instance.getNativePath()).exists())) {
            instance = new FfmpegManager(context);
        }
        return instance;
    }

    /**
     * Unpacks the "lcodecs.so" asset into app_FmpegMgr/bin, keeps the entry named after cpuAbi,
     * renames it to archiveName and deletes every other entry. Returns that file when it is
     * executable or can be made executable. Returns null on interruption, on a return code other
     * than 0 or 1, or on any exception.
     */
    private File extractArchive(Context context, String cpuAbi, String archiveName) {
        if (isInterrupted()) {
            return null;
        }
        String result = null;
        File nativeFile = null;
        File binDir = null;
        int returnCode = 1;
        boolean isTargetReady = false;

        // Null or unknown ABIs are replaced by armeabi-v7a, so the name match below only looks for
        // a supported entry.
        if (cpuAbi == null || !supportedAbis.contains(cpuAbi.trim().toLowerCase())) {
            cpuAbi = "armeabi-v7a";
        }

        info("Extract:ExtractArchive:", "Start...");
        try {

            File binDirParent = context.getDir("FmpegMgr", Context.MODE_PRIVATE);
            binDir = new File(binDirParent, "bin");
            // Old contents are removed first, so only the entries from this extraction are scanned
            // below.
            StorageUtils.deleteRecursively(binDir.getPath());

            try {
                if (isInterrupted()) {
                    return null;
                }
                binDir.mkdirs();
                returnCode = NativeLoader.extractFromAssets(context.getAssets(), "lcodecs.so", binDir.getAbsolutePath());
            } catch (Throwable t) {
                StorageUtils.deleteRecursively(binDir.getPath());
                info("Extract:ExtractArchive:", "Failed: " + t.getMessage());
                // Any exception becomes code 2, so the switch below deletes the partial directory.
                returnCode = 2;
            }

            if (isInterrupted()) {
                return null;
            }

            info("Extractt:IsInterrupted", "" + isInterrupted());
            info("Extract:ExtractArchive:", "Done with code: " + returnCode);

            // only codes 0 and 1 go on to pick the binary for the CPU
            switch (returnCode) {
                case 8:
                    StorageUtils.deleteRecursively(binDir.getPath());
                    return null;
                case 2:
                    StorageUtils.deleteRecursively(binDir.getPath());
                    return null;
                case 0:
                case 1:
                    result = new File(binDir, archiveName).getAbsolutePath();
                    // With cpuAbi "arm64" and entries "arm64" and "armeabi-v7a", "arm64" is
                    // renamed to bin/ffmpeg and "armeabi-v7a" is deleted. A null listing throws,
                    // and the outer catch turns that into null.
                    for (File child : binDir.listFiles()) {
                        if (cpuAbi.equalsIgnoreCase(child.getName())) {
                            isTargetReady = true;
                            info("Extract:Target", cpuAbi + ", " + child.getName());
                            // If the rename fails, the file is used under its ABI name.
                            if (!child.renameTo(new File(result))) {
                                result = child.getAbsolutePath();
                            }

                            // The file is accepted if it is already executable or can be made
                            // executable for all users; otherwise the directory is deleted below.
                            isTargetReady = new File(result).canExecute() ? true : new File(result).setExecutable(true, false) ? true : false;
                            info("Extract:Target:Rename", "" + isTargetReady);

                        } else {
                            info("Extract:", cpuAbi + ", " + child.getName());
                            StorageUtils.deleteRecursively(child.getPath());
                        }
                    }
                    break;
                default:
                    return null;
            }
        } catch (Throwable t) {
            return null;
        }

        if (isInterrupted()) {
            return null;
        }
        try {

            if (isTargetReady) {
                info("ExtractNative::", "finished...");
                nativeFile = new File(result);
            } else {
                // No entry matched, or it could not be made executable, so nothing is left behind.
                StorageUtils.deleteRecursively(binDir.getPath());
                info("ExtractNative::", "failed...");
            }
        } catch (Throwable e) {
            return null;
        }

        return nativeFile;
    }

    /**
     * Makes up to five attempts, 200 ms apart, to extract the binary and confirm its SHA-1 for the
     * current ABI. Returns the absolute path, or null when interrupted or when every attempt
     * fails. If the hash never matches, the attempts with counter 0 to 3 retry, and the attempt
     * with counter 4 accepts the file because 4 + 1 >= 5.
     */
    private String installBinary(Context context, String archiveName) {
        int counter = 0;
        int WAIT_DELAY = 200;
        do {

            if (isInterrupted()) {
                return null;
            }
            try {
                info("Extract:CpuTarget::", selectCpuAbi());
                String cpuAbi = selectCpuAbi();
                File nativePath = extractArchive(context, cpuAbi, archiveName);
                if (isInterrupted()) {
                    return null;
                }
                if (nativePath != null) {

                    if (isInterrupted()) {
                        return null;
                    }

                    Runtime.getRuntime().exec("chmod " + 777 + " " + nativePath.getAbsolutePath()).waitFor();
                    if (isInterrupted()) {
                        return null;
                    }
                    String actualSha1 = computeSha1(nativePath.getAbsolutePath());

                    // on the last attempt the binary is accepted without a matching hash
                    boolean success = counter + 1 >= 5;
                    String expectedSha1 = getExpectedSha1(cpuAbi);
                    if (isInterrupted()) {
                        return null;
                    }

                    info("CompareNative::", expectedSha1 + ", " + actualSha1);
                    if (expectedSha1.equalsIgnoreCase(actualSha1) || success) {
                        return nativePath.getAbsolutePath();
                    }
                }

            } catch (Throwable t) {
                // Any failure, including one from exec, is logged, and the loop moves on to the
                // next attempt.
                error("FmpegMgr", "installBinary failed: " + t.getLocalizedMessage());
            }

            if (isInterrupted()) {
                return null;
            }

            try {
                Thread.sleep(WAIT_DELAY);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The flag is set again, so the check below ends the retries.
                Thread.currentThread().interrupt();
            }

            if (isInterrupted()) {
                return null;
            }
        } while (++counter < 5);

        return null;
    }

    /**
     * Reads the file through SHA-1 in 1 KB chunks and returns the 20-byte digest as 40 lowercase
     * hex characters. Returns null for an empty path, a missing file or any read error, and both
     * callers treat null as a mismatch.
     */
    private static String computeSha1(String filePath) {
        int DEFAULT_BUFFER_SIZE = 1024;

        if (TextUtils.isEmpty(filePath) || !(new File(filePath).exists())) return null;

        try (InputStream is = new BufferedInputStream(new FileInputStream(filePath))) {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            Formatter formatter = new Formatter();
            for (byte b : digest.digest()) {
                formatter.format("%02x", b);
            }

            return formatter.toString();

        } catch (Exception e) {
            // do nothing
        }
        return null;
    }

    /**
     * Prepares and runs a chain and returns the exit code from runProcess. A leading "./ffmpeg" is
     * dropped, the stored NATIVE_PATH is put first unless it is already there, and "-y" is
     * inserted right after it when absent. For example, ["./ffmpeg", "-i", "a.mp4", "b.mp3"]
     * becomes [path, "-y", "-i", "a.mp4", "b.mp3"].
     */
    public int runCommandChain(CommandChain commandChain, ShellListener shellListener) {
        if (commandChain == null) {
            throw new IllegalArgumentException("command is null");
        }

        // The chain's own list is edited in place. Running the same chain again finds the path
        // already first and "-y" present, so neither is added twice.
        List<String> commands = commandChain.getCommands();

        if (commands == null || commands.isEmpty()) {
            throw new IllegalArgumentException("commandChain is null");
        }
        String binPath = prefs.getString("NATIVE_PATH", "");

        if (commands.get(0).equals("./ffmpeg")) {
            commands.remove(0);
        }

        if (!binPath.equals(commands.get(0))) {
            commands.add(0, binPath);
        }

        if (!commands.contains("-y")) {
            commands.add(1, "-y");
        }

        return runCommand(commands, shellListener);
    }

    /**
     * Runs ffmpeg with only "-i <absolute input path>" and lets ClipInfoParser fill mediaInfo from
     * the stderr lines. The exit code is ignored, and the same object is returned with its fields
     * set.
     */
    public MediaInfo probeMedia(MediaInfo mediaInfo) {
        CommandChain.CommandChainBuilder builder = new CommandChain.CommandChainBuilder();
        builder.addOption("-i", new File(mediaInfo.inputPath).getAbsolutePath());

        ClipInfoParser stdShellListener = new ClipInfoParser(mediaInfo);
        this.runCommandChain(builder.build(), stdShellListener);
        return mediaInfo;
    }

    public String getNativePath() {
        return nativePath;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards each stderr line to the listener. It receives the lines because the StreamGobbler
     * constructor finds that it implements LineListener.
     */
    private class ErrorStreamThread extends StreamGobbler implements StreamGobbler.LineListener {

        private ShellListener shellListener;

        ErrorStreamThread(String name, InputStream is, ShellListener listener) {
            super(name, is);
            shellListener = listener;
        }

        @Override
        public void onLine(String line) {
            if (shellListener != null) {
                shellListener.onOutput(line);
            }
        }
    }

    /**
     * A ShellListener that reads ffmpeg's description of the input and writes the duration,
     * codecs, bitrates, sample rate, channels, frame rate and rotation into one MediaInfo. It runs
     * on the stderr thread, and runProcess joins that thread before returning.
     */
    private class ClipInfoParser extends ShellListener {

        private MediaInfo mediaInfo;

        public ClipInfoParser(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        /**
         * "duration: 00:01:02.50, start: 0.000000" yields "00:01:02.50". The lookbehind skips the
         * label, and the character class stops at the comma.
         */
        private String parseDuration(String sLine) {
            String result = null;
            String fline = sLine.toLowerCase().trim();
            if (!TextUtils.isEmpty(fline) && fline.contains("duration:")) {
                Pattern mPattern = Pattern.compile("(?<=duration:)[ ]*[\\d:.]*", Pattern.MULTILINE);
                Matcher matcher = mPattern.matcher(fline);
                if (matcher.find()) {
                    result = matcher.group(0).replace("duration:", "").trim();
                }
            }
            return result;
        }

        /**
         * Returns "codec,rate,layout,bitrate" from a lower-cased audio stream line. "stream
         * #0:1(und): audio: aac (lc), 44100 hz, stereo, fltp, 128 kb/s" gives "aac,44100
         * hz,stereo,128 kb/s", and parts that are not found appear as the text "null".
         */
        private String parseAudio(String sLine) {
            String result = null;
            String audioInfo = (sLine == null ? "" : sLine).trim();
            if (TextUtils.isEmpty(audioInfo)) {
                return result;
            }

            if (!audioInfo.contains("audio:")) {
                return result;
            }

            String audioFormat = null;
            String freq = null;
            String channel = null;
            String bitrate = null;
            int indexAudio = audioInfo.indexOf("audio:") + 6;

            if (audioInfo.length() < indexAudio) {
                return result;
            }

            audioInfo = audioInfo.substring(indexAudio).trim();

            String[] audioFields = audioInfo.split(",");
            audioFormat = audioFields[0].trim().split(" ")[0].trim();

            Pattern mPattern = Pattern.compile("([ ]*[\\d.]*[ ]*)(hz)", Pattern.MULTILINE);
            Matcher matcher = mPattern.matcher(audioInfo);
            if (matcher.find()) {
                freq = matcher.group(0).trim();
            }

            // The layout is the field after the sample rate, e.g. "mono", "stereo" or "5.1".
            mPattern = Pattern.compile("(?<=hz,)[^,]*", Pattern.MULTILINE);
            matcher = mPattern.matcher(audioInfo);
            // When no field follows "hz,", the layout is taken as "stereo" if that word appears
            // anywhere, and "mono" otherwise.
            channel = matcher.find() ? matcher.group(0).trim() : !audioInfo.toLowerCase().contains("stereo") ? "mono" : "stereo";

            mPattern = Pattern.compile("([ ]*[\\d.]*[ ]*)(kb\\/s)", Pattern.MULTILINE);
            matcher = mPattern.matcher(audioInfo);
            if (matcher.find()) {
                bitrate = matcher.group(0).toLowerCase().trim();
            }

            result = audioFormat + "," + freq + "," + channel + "," + bitrate;

            return result;
        }

        /**
         * "stream #0:0: video: h264 (high), yuv420p, 1920x1080, 4000 kb/s, 30 fps" gives
         * "h264,1920x1080,4000 kb/s,30 fps". The resolution pattern needs a first digit other than
         * 0 on each side of the "x", so "0x0" is not taken.
         */
        private String parseVideo(String sLine) {
            String result = null;
            String videoInfo = (sLine == null ? "" : sLine).trim();
            if (TextUtils.isEmpty(videoInfo)) {
                return result;
            }

            if (!videoInfo.contains("video:")) {
                return result;
            }

            String videoFormat = null;
            String res = null;
            String bitrate = null;
            String fps = null;
            int indexVideo = videoInfo.indexOf("video:") + 6;

            if (videoInfo.length() < indexVideo) {
                return result;
            }

            videoInfo = videoInfo.substring(indexVideo).trim();

            String[] videoFields = videoInfo.split(",");

            videoFormat = videoFields[0].trim().split(" ")[0].trim();

            Pattern mPattern = Pattern.compile("(\\b[^0]\\d+x[^0]\\d+\\b)", Pattern.MULTILINE);
            Matcher matcher = mPattern.matcher(videoInfo);
            if (matcher.find()) {
                res = matcher.group(0).trim();
            }

            mPattern = Pattern.compile("[ ]*[\\d.]*[ ]*(kb\\/s)", Pattern.MULTILINE);
            matcher = mPattern.matcher(videoInfo);
            if (matcher.find()) {
                bitrate = matcher.group(0).toLowerCase().trim();
            }

            mPattern = Pattern.compile("([ ]*[\\d.]*[ ]*)(fps)", Pattern.MULTILINE);
            matcher = mPattern.matcher(videoInfo);
            if (matcher.find()) {
                fps = matcher.group(0).toLowerCase().trim();
            }

            result = videoFormat + "," + res + "," + bitrate + "," + fps;

            return result;
        }

        /**
         * Converts "hh:mm:ss.ff" to milliseconds, so "00:01:02.50" gives (0·3600 + 1·60 + 2.5) ·
         * 1000 = 62500. Returns -1 for null, for fewer than three parts, or for parts that are not
         * numbers.
         */
        private double parseDurationMillis(String duration) {
            String[] vals = (duration == null ? "" : duration).split(":");
            if (vals.length < 3) {
                return -1;
            }

            double result = 0;
            try {
                result = Double.parseDouble(vals[0]) * 60.0 * 60 +
                        Double.parseDouble(vals[1]) * 60.0 +
                        Double.parseDouble(vals[2]);
            } catch (NumberFormatException e) {
                return -1;
            }
            return result * 1000;
        }

        /**
         * Nothing is done on exit, because the results are already written into mediaInfo as each
         * line arrives.
         */
        @Override
        public void onExit(int exitCode) {

        }

        @Override
        public void onStart(Process process) {
            super.onStart(process);
        }

        /**
         * Each lower-cased line goes to at most one of the duration, video or audio parsers and is
         * then also searched for a rotation. "rotate          : 90" gives "90", and "-90" keeps
         * its sign.
         */
        @Override
        public void onOutput(String line) {

            info("Shell::ClipInfo::", line);
            String fline = (line == null ? "" : line).toLowerCase().trim();

            if (fline.contains("duration:")) {
                String ret = parseDuration(fline);
                mediaInfo.duration = ret;
                // A duration that cannot be parsed is stored as -1.
                mediaInfo.durationMs = (long) parseDurationMillis(ret);
                info("Shell::VideoInfo::duration: ", ret + ", " + mediaInfo.durationMs);
            } else if (fline.contains(": video:")) {
                String ret = parseVideo(fline);
                info("Shell::VideoInfo: ", ret);
                if (ret != null) {
                    // Parts that were not found arrive here as the string "null", not as null.
                    String[] fields = ret.split(",");
                    mediaInfo.videoCodec = fields[0];
                    mediaInfo.resolution = fields[1];
                    mediaInfo.videoBitrate = fields[2];
                    mediaInfo.fps = fields[3];
                }
            } else if (fline.contains(": audio:")) {
                String ret = parseAudio(fline);
                info("Shell::AudioInfo: ", ret);
                if (ret != null) {
                    String[] fields = ret.split(",");
                    mediaInfo.audioCodec = fields[0];
                    mediaInfo.sampleRate = fields[1];
                    mediaInfo.channels = fields[2];
                    mediaInfo.audioBitrate = fields[3];
                }
            }

            //parse rotate
            String rotate = null;
            Pattern mPattern = Pattern.compile("rotate[ ]*:[ ]*[\\d+-]*", Pattern.MULTILINE);
            Matcher matcher = mPattern.matcher(fline);
            if (matcher.find()) {
                String[] fields = matcher.group(0).replaceAll(" ", "").trim().split(":");
                if (fields.length >= 2) {
                    rotate = fields[1].trim();
                    mediaInfo.rotation = rotate;
                    info("Shell::VideoInfo::rotate: ", mediaInfo.rotation);
                }
            }
        }
    }

}
