/*
 * Runs the audio and video converter screens end to end under Robolectric, using real files made
 * by ffmpeg. start passes file paths in the "data" list. awaitProbe waits for the media probe, and
 * changeSettings goes through AVConfigActivity and back. Pressing convert starts
 * MultiConvertActivity with a ProcessItem for each output. Their ffmpeg commands are checked as
 * text, and some are run with the app's ffmpeg and the output probed. Static settings helpers and
 * a broken input file are tested too.
 */
package com.lannoza.smartmediaconverter.activity;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvolix.audiovideoconfig.AVConfigActivity;
import com.galvolix.audiovideoconfig.MediaOptions;
import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.galvolix.savefiledialog.SaveFileDialog;
import com.lannoza.smartmediaconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.convert.model.ProcessItem;
import app.media.converter.shell.FfmpegManager;
import app.media.converter.shell.MediaInfo;
import app.media.converter.shell.ShellListener;
import extends_.final_.final_.media.ThumbnailExtractor;

@RunWith(RobolectricTestRunner.class)
public class ConverterActivitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> cls, File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        // The converters read their inputs from the "data" string list.
        return Robolectric.buildActivity(cls, new Intent(context, cls).putStringArrayListExtra("data", paths)).setup().get();
    }

    /** Idles the main looper until the probe answered (a format got checked or a dialog shows). */
    private void awaitProbe(Activity activity, int defaultFormat) throws Exception {
        // The probe finishes off the main thread, so the loop really sleeps; 300 rounds of 100 ms
        // give about 30 seconds before failing, and each round idles the looper so a result posted
        // back can arrive.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Success is either the default format radio button being checked, after a good probe,
            // or any dialog showing, after a failed one.
            if (((RadioButton) activity.findViewById(defaultFormat)).isChecked() || ShadowDialog.getLatestDialog() != null) return;
            Thread.sleep(100);
        }
        throw new AssertionError("no probe result");
    }

    /** Opens the settings screen from the converter, lets edit change it, and hands its result back. */
    private String changeSettings(Activity converter, int button, int mode, SettingsEdit edit) {
        converter.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(converter).getNextStartedActivityForResult();
        assertEquals(AVConfigActivity.class.getName(), started.intent.getComponent().getClassName());
        // The settings screen is started with request code 100; ARG_MODE is 2 for audio and 1 for
        // video in these tests.
        assertEquals(100, started.requestCode);
        assertEquals(mode, started.intent.getIntExtra("ARG_MODE", 0));
        AVConfigActivity config = Robolectric.buildActivity(AVConfigActivity.class, started.intent).setup().get();
        // The changes are made before Save is pressed, so the saved result includes them.
        edit.apply(config);
        config.findViewById(R.id.avc_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        Intent result = shadowOf(config).getResultIntent();
        // Gives the result to the converter as the platform's result callback would.
        shadowOf(converter).receiveResult(started.intent, Activity.RESULT_OK, result);
        // The result's data string holds the saved settings, which the audio test reads as JSON.
        return result.getDataString();
    }

    interface SettingsEdit {
        void apply(AVConfigActivity config);
    }

    private static void choose(Activity a, int spinnerId, String item) {
        Spinner spinner = a.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are matched by their displayed text; the idle lets the spinner's selection
            // listener run.
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the label isn't offered.
        throw new AssertionError(item + " not offered");
    }

    /** The next activity the converter started, the settings screen left out. */
    private static Intent nextStarted(Activity converter) {
        Intent intent;
        // Skips the AVConfigActivity intents left by changeSettings and returns null when nothing
        // else was started.
        do {
            intent = shadowOf(converter).getNextStartedActivity();
        } while (intent != null && intent.getComponent().getClassName().equals(AVConfigActivity.class.getName()));
        return intent;
    }

    private static ProcessItem[] startedBatch(Activity converter) {
        Intent intent = nextStarted(converter);
        assertEquals(MultiConvertActivity.class.getName(), intent.getComponent().getClassName());
        // The parent screen travels as a Serializable class object.
        assertEquals(MainActivity.class, intent.getSerializableExtra("ARG_MULTI_PARENT_CLASS"));
        Parcelable[] list = intent.getParcelableArrayExtra("ARG_MULTI_PROCESS_LIST");
        // getParcelableArrayExtra returns a Parcelable[], which can't be cast to ProcessItem[], so
        // the items are copied into a new array of that type.
        return Arrays.copyOf(list, list.length, ProcessItem[].class);
    }

    private static String command(ProcessItem item) {
        return String.join(" ", item.info.getCommands());
    }

    /** Runs the item's command with the app's ffmpeg and probes what it wrote. */
    private MediaInfo run(ProcessItem item) {
        // The output folder may not exist before the first run.
        new File(item.path).getParentFile().mkdirs();
        // 0 is the exit code of a successful ffmpeg run.
        assertEquals(0, ThumbnailExtractor.executeCommand(context, item.info, new ShellListener()));
        return FfmpegManager.getInstance(context).probeMedia(new MediaInfo(item.path));
    }

    @Test
    public void audioConverterConvertsBothFilesWithChosenSettings() throws Exception {
        // Two and one second long, which the totalSize checks compare against.
        File a = makeMedia(context.getCacheDir(), "song.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");
        File b = makeMedia(context.getCacheDir(), "voice.wav", "-f", "lavfi", "-i", "sine=frequency=220:duration=1");
        AudioConverterActivity activity = start(AudioConverterActivity.class, a, b);
        awaitProbe(activity, R.id.mp3);
        // A good probe shows no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.ogg).performClick();
        assertFalse(((RadioButton) activity.findViewById(R.id.mp3)).isChecked());
        // Mode 2 opens the audio settings.
        String json = changeSettings(activity, R.id.change_audio_settings_btn, 2, new SettingsEdit() {
            @Override
            public void apply(AVConfigActivity config) {
                choose(config, R.id.avc_bitrate, "96 kbps");
                choose(config, R.id.avc_channels, "mono");
                choose(config, R.id.avc_sample_rate, "48000 Hz");
            }
        });
        // The ogg format picked on the converter screen reaches the saved settings.
        assertTrue(json, json.contains("\"format\":\"ogg\""));

        activity.findViewById(R.id.btn_convert).performClick();
        ProcessItem[] items = startedBatch(activity);
        assertEquals(2, items.length);
        // Outputs go to a fixed folder under the save dialog's default directory, named after the
        // input with the new extension.
        String dir = new File(SaveFileDialog.defaultDirectory, "Smart Media Converter/Audio Converter").getPath();
        assertEquals(new File(dir, "song.ogg").getPath(), items[0].path);
        assertEquals(new File(dir, "voice.ogg").getPath(), items[1].path);
        assertEquals("song", items[0].name);
        assertEquals("voice", items[1].name);
        // totalSize holds the input's length in ms: 2000 and 1000, with 100 ms of slack.
        assertEquals(2000, items[0].totalSize, 100);
        assertEquals(1000, items[1].totalSize, 100);
        String cmd = command(items[1]);
        // ogg maps to libvorbis, 48000 Hz to -ar 48000, mono to -ac 1 and 96 kbps to -b:a 96k, and
        // -vn drops any video.
        assertTrue(cmd, cmd.contains("-i " + b.getPath() + " -vn -acodec libvorbis -ar 48000 -ac 1 -b:a 96k"));

        MediaInfo out = run(items[1]);
        assertEquals("vorbis", out.audioCodec);
        assertEquals("48000 hz", out.sampleRate);
        assertEquals("mono", out.channels);
    }

    @Test
    public void videoConverterConvertsVideoAndTakesAudioOut() throws Exception {
        File withSound = makeMedia(context.getCacheDir(), "clip.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25:duration=1",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-c:v", "mpeg4", "-c:a", "aac", "-shortest");
        File silent = makeMedia(context.getCacheDir(), "silent.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=20:duration=1", "-c:v", "mpeg4");
        VideoConverterActivity activity = start(VideoConverterActivity.class, withSound, silent);
        awaitProbe(activity, R.id.mp4);
        // The audio codec choices show for video input.
        assertTrue(activity.findViewById(R.id.audio_codecs).isShown());

        // Per-file defaults: each video keeps its own frame rate; only one input is opened.
        activity.findViewById(R.id.btn_convert).performClick();
        ProcessItem[] items = startedBatch(activity);
        assertEquals(2, items.length);
        String cmd = command(items[0]);
        // Splitting at " -i " leaves one more piece than there are inputs.
        assertEquals(cmd, 1, cmd.split(" -i ").length - 1);
        // The first clip keeps its 25 fps and has sound, so it gets an audio codec.
        assertTrue(cmd, cmd.contains("-vcodec mpeg4") && cmd.contains("-r 25.0 -acodec aac"));
        // The silent clip keeps its 20 fps and gets -an, since it has no audio.
        assertTrue(command(items[1]), command(items[1]).contains("-r 20.0 -an"));
        assertEquals("clip", items[0].name);
        assertEquals(1000, items[0].totalSize, 100);

        changeSettings(activity, R.id.change_video_settings_btn, 1, new SettingsEdit() {
            @Override
            public void apply(AVConfigActivity config) {
                ((EditText) config.findViewById(R.id.avc_frame_rate)).setText("12");
                choose(config, R.id.avc_rotation, "90°");
                choose(config, R.id.avc_audio_format, "mp3");
            }
        });
        activity.findViewById(R.id.btn_convert).performClick();
        items = startedBatch(activity);
        cmd = command(items[0]);
        assertTrue(cmd, cmd.contains("transpose=1") && cmd.contains("-r 12.0 -acodec libmp3lame"));
        MediaInfo out = run(items[0]);
        // The turn swaps width and height, so 160x120 becomes 120x160.
        assertEquals("120x160", out.resolution);
        assertEquals("mp3", out.audioCodec);

        // Audio out with a silent input: the dialog asks; "ignore" keeps only the video with sound.
        activity.findViewById(R.id.flac).performClick();
        activity.findViewById(R.id.btn_convert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing starts until the dialog is answered.
        assertEquals(null, nextStarted(activity));
        dialog.findViewById(R.id.btn_ignore).performClick();
        items = startedBatch(activity);
        assertEquals(1, items.length);
        assertTrue(items[0].path.endsWith("Video Converter/clip.flac"));
        // Without custom settings flac output uses 48000 Hz, two channels and 32-bit samples.
        assertTrue(command(items[0]), command(items[0]).contains("-vn -acodec flac -ar 48000 -ac 2 -sample_fmt s32"));
        assertEquals("flac", run(items[0]).audioCodec);
    }

    @Test
    public void videoDefaultsTakeTheAudioFormatInAnyCase() {
        // The audio format is lowercased, so "MP3" comes out as "mp3".
        assertEquals("mp3", MediaOptions.buildVideoArgs("mp4", "h264", "25", "160x120", "MP3", 100000, 1000, true, false, null).get("ARG_AUDIO_FORMAT"));
    }

    @Test
    public void unreadableFileShowsErrorAndCloses() throws Exception {
        File bad = new File(context.getCacheDir(), "broken.mp3");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            // Plain text, so the probe can't read it and a dialog shows.
            out.write("not a media file".getBytes("UTF-8"));
        }
        AudioConverterActivity activity = start(AudioConverterActivity.class, bad);
        awaitProbe(activity, R.id.mp3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Unable to read the file", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
