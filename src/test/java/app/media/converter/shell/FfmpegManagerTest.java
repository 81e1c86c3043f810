/*
 * Checks that the ffmpeg manager installs its executable and reads codec, resolution, sample rate
 * and duration back from real media files. makeMedia runs the ffmpeg on the test machine's PATH to
 * build small inputs in a directory. The test then installs through FfmpegManager and probes a
 * clip with both streams and a plain audio file. makeMedia is public and static, so other test
 * classes reuse it for their fixtures.
 */
package app.media.converter.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FfmpegManagerTest {

    /** Makes a small media file with the machine's ffmpeg. */
    public static File makeMedia(File dir, String name, String... inputArgs) throws Exception {
        File out = new File(dir, name);
        // -y overwrites an earlier output and -v error keeps the child quiet except for failures;
        // the caller's arguments go between these and the output path, which ffmpeg takes last.
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(java.util.Arrays.asList(inputArgs));
        cmd.add(out.getPath());
        // inheritIO routes ffmpeg's errors to the test output, and a nonzero exit fails the
        // fixture before anything relies on the file.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    @Test
    public void installsThroughNativeLoaderAndProbesMedia() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getCacheDir();
        // Two one-second lavfi sources, a 160x120 pattern at 10 fps and a 440 Hz tone, are muxed;
        // -shortest ends at the shorter stream, giving about 1000 ms.
        File video = makeMedia(dir, "v.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-c:v", "mpeg4", "-c:a", "aac", "-shortest");
        File audio = makeMedia(dir, "a.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");

        FfmpegManager manager = FfmpegManager.getInstance(context);
        File binary = new File(manager.getNativePath());
        // The binary must sit under the app's private FmpegMgr directory, and the same path must
        // be stored under NATIVE_PATH in the package-named preferences.
        assertEquals(new File(context.getDir("FmpegMgr", 0), "bin/ffmpeg"), binary);
        assertTrue(binary.canExecute());
        assertEquals(binary.getPath(), context.getSharedPreferences(context.getPackageName(), 0).getString("NATIVE_PATH", ""));

        MediaInfo v = manager.probeMedia(new MediaInfo(video.getPath()));
        assertTrue(v.hasVideo() && v.hasAudio());
        assertEquals("mpeg4", v.videoCodec);
        assertEquals("aac", v.audioCodec);
        assertEquals("160x120", v.resolution);
        // Durations are compared within 100 ms, since encoded lengths rarely land exactly on 1000.
        assertEquals(1000, v.durationMs, 100);

        MediaInfo a = manager.probeMedia(new MediaInfo(audio.getPath()));
        assertFalse(a.hasVideo());
        assertEquals("mp3", a.audioCodec);
        assertEquals("44100 hz", a.sampleRate);
        assertEquals(2000, a.durationMs, 100);
    }
}
