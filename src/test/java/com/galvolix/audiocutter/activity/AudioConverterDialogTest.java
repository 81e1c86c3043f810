/*
 * Drives AudioConverterDialog inside a Robolectric FragmentActivity and checks what it sends back
 * through the Message the caller passes in. A Handler on the main looper copies every delivered
 * message into results, and waitForResult idles that looper until one arrives. With a real
 * two-second WAV made by makeMedia, the dialog converts the file into the activity's cuttertmp
 * directory and reports the MP3 path. With a file that does not exist, it shows a toast and
 * returns the caller's own message unchanged.
 */
package com.galvolix.audiocutter.activity;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.lannoza.smartmediaconverter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioConverterDialogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Filled only by the handler callback, which runs only when the main looper is idled.
     */
    private final List<Message> results = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Copies the message, because the looper recycles the original after dispatch and its what
        // and obj would be cleared.
        results.add(Message.obtain(msg));
        return true;
    });

    private void waitForResult() throws InterruptedException {
        // At most 600 rounds of 50 ms, about 30 seconds, ending as soon as a message is recorded.
        for (int i = 0; i < 600 && results.isEmpty(); i++) {
            Thread.sleep(50);
            // Idling runs the queued handler messages; without it the dialog's reply would sit in
            // the queue and the loop would always time out.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void convertsTheFileIntoItsTempFolderAndHandsThePathBack() throws Exception {
        File input = makeMedia(tmp.getRoot(), "tone.wav", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AudioConverterDialog dialog = AudioConverterDialog.newInstance(
                activity.getSupportFragmentManager(), input.getPath(), Message.obtain(handler, 7));
        // Runs the show transaction now, so getView on the next line finds the inflated layout
        // instead of null.
        activity.getSupportFragmentManager().executePendingTransactions();
        ProgressBar progress = dialog.getView().findViewById(R.id.audcut_progress_bar);
        waitForResult();

        assertEquals(1, results.size());
        // On success the dialog sends its own what of 120, not the caller's 7, and puts the output
        // path in obj.
        assertEquals(120, results.get(0).what);
        // The output keeps the input's base name with an mp3 extension, so tone.wav becomes
        // tone.mp3 in the private cuttertmp directory.
        File output = new File(activity.getDir("cuttertmp", 0), "tone.mp3");
        assertEquals(output.getAbsolutePath(), results.get(0).obj);
        assertTrue(output.length() > 0);
        // The progress bar must end at its full 100.
        assertEquals(100, progress.getProgress());
    }

    @Test
    public void aMissingFileToastsAndClosesWithTheCallersMessage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The path points into the temporary folder, but that file is never created.
        AudioConverterDialog.newInstance(activity.getSupportFragmentManager(),
                new File(tmp.getRoot(), "gone.mp3").getPath(), Message.obtain(handler, 7));
        // One idle runs the dialog's existence check, the toast and the delivery of the reply.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.audcut_file_not_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        // On failure the caller's message comes back as given: what 7 and a null obj.
        assertEquals(7, results.get(0).what);
        assertNull(results.get(0).obj);
    }
}
