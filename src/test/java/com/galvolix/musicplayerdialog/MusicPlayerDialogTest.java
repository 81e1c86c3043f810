/*
 * Tests MusicPlayerDialog, which showForPath opens on a plain Activity and which is then found by
 * its MusicPlayer tag. setUp installs FakeMediaStore, which the track helper fills with rows for
 * the dialog to query, and a ShadowMediaPlayer create listener that keeps the most recently
 * created player in player. With the media permission granted, the dialog shows the MediaStore
 * title and artist. Without it, the dialog asks for the permission, shows the file name, and
 * reloads the details once the grant comes back. An unplayable file leads to an error dialog whose
 * positive button opens a chooser with a content URI.
 */
package com.galvolix.musicplayerdialog;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannoza.smartmediaconverter.R;

import app.testsupport.FakeMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerDialogTest {

    /** The MediaStore row of a track, as the dialog queries it. */
    private static void track(File file) {
        // The path goes into the _data column, which must match the path later given to
        // showForPath.
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("title", "Song Title");
        row.put("artist", "The Artist");
        row.put("album_id", 7);
        FakeMediaStore.insert("audio", row);
    }

    private Application ctx;
    private Activity activity;
    private MediaPlayer player;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        FakeMediaStore.install();
        // Each new MediaPlayer replaces the last, so after a reload player points to the newer
        // one; the grant test saves the first one beforehand.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static File musicDir() {
        // The Music folder under external storage is created first, so makeMedia can write into
        // it.
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        return dir;
    }

    private File makeAudio() throws Exception {
        return makeMedia(musicDir(), "song.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");
    }

    private View show(File file) {
        MusicPlayerDialog.showForPath(activity, file.getPath());
        // Idling runs the fragment transaction and the dialog's loading work before its view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((MusicPlayerDialog) activity.getFragmentManager().findFragmentByTag("MusicPlayer")).getView();
    }

    private static int iconOf(View view) {
        // Reports the drawable resource the play icon was last set from.
        return shadowOf(((ImageView) view.findViewById(R.id.play_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTrackFromMediaStorePlaysPausesAndSeeks() throws Exception {
        File file = makeAudio();
        track(file);
        // A 2000 ms track with no preparation delay, so it prepares as soon as the dialog asks.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        View view = show(file);

        assertEquals("Song Title", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("The Artist", ((TextView) view.findViewById(R.id.artist)).getText().toString());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.mp_ic_pause, iconOf(view));
        // 1100 ms of looper time shows as 00:01, because whole seconds are shown: 1.1 s rounds
        // down to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView time = view.findViewById(R.id.time_progress);
        assertEquals("00:01", time.getText().toString());

        view.findViewById(R.id.play).performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.mp_ic_play, iconOf(view));

        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        // The right arrow key moves the seek bar by its key increment; the check below holds only
        // if the dialog seeks the player to the bar's value in milliseconds.
        int target = seekBar.getProgress() + seekBar.getKeyProgressIncrement();
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target, player.getCurrentPosition());

        view.findViewById(R.id.play).performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.mp_ic_pause, iconOf(view));
    }

    @Test
    public void grantAskedByTheDialogLoadsTheTrackDetails() throws Exception {
        File file = makeAudio();
        track(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // No permission is granted here, so the title falls back to the file name without its
        // extension: song.mp3 shows as song.
        View view = show(file);
        assertEquals("song", ((TextView) view.findViewById(R.id.title)).getText().toString());
        MediaPlayer first = player;

        // The permission request appears as an activity started for result, with the asked names
        // in its extras.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked[0]);
        shadowOf(ctx).grantPermissions(asked);
        // Sends the result back as a user's grant would, with the names and matching granted
        // results.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Song Title", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("The Artist", ((TextView) view.findViewById(R.id.artist)).getText().toString());
        // The player prepared before the grant is released, not left running beside the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void unplayableFileOffersOpenWith() throws Exception {
        File file = new File(musicDir(), "broken.mp3");
        // An empty file, which addException makes fail with an IOException when it is set as the
        // data source.
        assertTrue(file.createNewFile());
        ShadowMediaPlayer.addException(DataSource.toDataSource(ctx, Uri.fromFile(file)), new IOException("bad"));
        ComponentName viewer = new ComponentName("com.example.player", "com.example.player.Play");
        // Registers a viewer for audio, so the chooser has a target to offer.
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("audio/*");
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        MusicPlayerDialog.showForPath(activity, file.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ctx.getString(R.string.mp_error_playing_music_message),
                shadowOf(dialog).getMessage().toString());
        // The positive button of the error dialog opens the file with another app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", view.getType());
        // The file goes out as a content URI through the app's fileprovider authority, not as a
        // file path.
        assertEquals(ctx.getPackageName() + ".fileprovider", view.getData().getAuthority());
    }
}
