/*
 * Drives the VideoPlayer screen under Robolectric. Each test makes a short real clip with ffmpeg
 * through makeMedia, gives ShadowMediaPlayer a duration for it, and opens the player through
 * startPlayer so the intent matches what callers send. The main looper is idled by hand, often for
 * a set span of simulated time, which moves the shadow player's position forward and fires its
 * completion. The tests then check the title, playback across stop and return, double back press,
 * and the dialogs shown for player errors, missing data and files it can't play, including the
 * chooser these lead to.
 */
package com.galvolix.videoplayer.player;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Re-read before every test, because Robolectric gives each test a fresh application.
     */
    private Application ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * A one-second 64x48 test pattern at 10 fps, encoded as MPEG-4 into the app's files folder;
     * its real length doesn't matter, since the duration registered in launch decides how long the
     * shadow player plays.
     */
    private File makeVideo() throws Exception {
        return makeMedia(ctx.getFilesDir(), "clip.mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=10",
                "-c:v", "mpeg4");
    }

    /** Starts the player the way callers do and returns its running controller. */
    private ActivityController<VideoPlayer> launch(File file, String title, int durationMs) {
        // ShadowMediaPlayer only plays data sources it has info for, so the key is the same file
        // uri the player will open; the second argument of 0 lets preparation finish at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        // A plain activity acts as the caller; startPlayer only records the intent on its shadow,
        // so the intent is read back and used to build the real player.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayer.startPlayer(caller, file.getPath(), title);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // setup runs create, start and resume, so playback is requested before the test looks at
        // it.
        return Robolectric.buildActivity(VideoPlayer.class, intent).setup();
    }

    @Test
    public void playsVideoShowsTitleAndClosesOnCompletion() throws Exception {
        ActivityController<VideoPlayer> controller = launch(makeVideo(), "My clip", 1000);
        VideoPlayer activity = controller.get();
        // Runs the callbacks posted during setup, such as prepare and start.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("My clip", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.videoView.isPlaying());
        assertFalse(activity.isFinishing());

        // The clip was registered as 1000 ms long, so 1500 ms of simulated time passes its end;
        // completion fires and the player finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopAndReturnResumesAtTheSavedPositionUnlessPaused() throws Exception {
        ActivityController<VideoPlayer> controller = launch(makeVideo(), "My clip", 60000);
        VideoPlayer activity = controller.get();
        // Two seconds of playback give a position to come back to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        // A full leave-and-return cycle; the player must seek back to its saved position and play
        // on, and the check allows 500 ms of slack for the idle.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.videoView.isPlaying());
        int position = activity.videoView.getCurrentPosition();
        assertTrue(position >= 2000 && position < 2500);

        // Pausing by hand before leaving: after returning the video must stay paused at exactly
        // the same position.
        activity.videoView.pause();
        position = activity.videoView.getCurrentPosition();
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.videoView.isPlaying());
        assertEquals(position, activity.videoView.getCurrentPosition());
    }

    @Test
    public void backMustBePressedTwice() throws Exception {
        VideoPlayer activity = launch(makeVideo(), "My clip", 60000).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The first press only shows the "press back again" toast and keeps the screen open.
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(ctx.getString(app.videoplayer.base.R.string.vp_press_back_again), ShadowToast.getTextOfLatestToast());

        // The second press closes the player.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a whole key press, down then up, through dispatchKeyEvent, so the activity's own key
     * handling sees a real back press.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void playerErrorShowsTheErrorDialog() throws Exception {
        File file = makeVideo();
        // The shadow player throws this IOException when given this data source, which the player
        // turns into its error dialog during setup.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ctx, Uri.fromFile(file)), new IOException("broken"));
        VideoPlayer activity = launch(file, "My clip", 1000).get();
        // The dialog already shows after setup, so no idling is needed to find it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ctx.getString(app.videoplayer.base.R.string.vp_error_playing_video_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the player without trying another app.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDataOrAnUnresolvablePathShowsTheDialogAndCloses() {
        // An intent with no data gets the "unable to play" message.
        VideoPlayer noData = Robolectric.buildActivity(VideoPlayer.class, new Intent()).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(app.videoplayer.base.R.string.vp_unable_playing_video),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Without data there is nothing to open elsewhere, so only the positive button is offered.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noData.isFinishing());

        // No provider answers this uri, so it has no path: OK closes without an "open with".
        VideoPlayer noPath = Robolectric.buildActivity(VideoPlayer.class,
                new Intent().setData(Uri.parse("content://nothing.here/clip.mp4"))).setup().get();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No activity is started, so OK only closes.
        assertNull(shadowOf(noPath).getNextStartedActivity());
        assertTrue(noPath.isFinishing());
    }

    @Test
    public void unplayableFileOffersOpenWithThroughFileProvider() throws Exception {
        // Three arbitrary bytes under a .avi name, which the player is expected to fail on.
        File file = new File(ctx.getFilesDir(), "movie.avi");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View");
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        VideoPlayer activity = launch(file, "Bad", 1000).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(app.videoplayer.base.R.string.vp_error_playing_video_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The positive button offers to open the file with another app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser must wrap a VIEW intent with a content uri from the app's own FileProvider
        // authority, package name plus ".fileprovider", and a read grant, so the other app can
        // read a file in private storage.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(ctx.getPackageName() + ".fileprovider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(activity.isFinishing());
    }
}
