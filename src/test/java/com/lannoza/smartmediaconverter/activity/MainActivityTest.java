/*
 * Covers the home screen's three jobs. The audio and video buttons each open MediaPickActivity on
 * its own list page, and a picked file goes on to the matching converter. Back asks before
 * closing. The policy menu item opens the privacy page. pickThrough grants the media read
 * permissions, builds the picker from the intent the button started and calls onMediaPicked
 * directly.
 */
package com.lannoza.smartmediaconverter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.lannoza.smartmediaconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.mediapicker.fragment.AudioFragment;
import app.mediapicker.fragment.VideoListFragment;

/** The launcher: starts the app under Robolectric and goes through the home screen's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the picker that the button started, picks a file and returns the screen it starts. */
    private static Intent pickThrough(Intent pickerIntent, Class<? extends Fragment> listPage) {
        // Granted before the picker is built, so it starts with read access to audio and video
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        assertEquals(MediaPickActivity.class.getName(), pickerIntent.getComponent().getClassName());
        MediaPickActivity picker = Robolectric.buildActivity(MediaPickActivity.class, pickerIntent).setup().get();
        // The first fragment shows which list the button asked for: audio or video.
        assertTrue(listPage.isInstance(picker.getSupportFragmentManager().getFragments().get(0)));
        // The path is passed straight to the picker and must come out as a one-item "data" list
        // for the next screen.
        picker.onMediaPicked("/sdcard/a.media");
        Intent target = shadowOf(picker).getNextStartedActivity();
        assertEquals(Arrays.asList("/sdcard/a.media"), target.getStringArrayListExtra("data"));
        return target;
    }

    @Test
    public void audioAndVideoButtonsOpenThePickerForTheirConverter() {
        MainActivity activity = launch();
        activity.findViewById(R.id.audio_files).performClick();
        Intent target = pickThrough(shadowOf(activity).getNextStartedActivity(), AudioFragment.class);
        assertEquals(AudioConverterActivity.class.getName(), target.getComponent().getClassName());

        activity.findViewById(R.id.video_files).performClick();
        target = pickThrough(shadowOf(activity).getNextStartedActivity(), VideoListFragment.class);
        assertEquals(VideoConverterActivity.class.getName(), target.getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = launch();
        // Called directly, the back press shows the exit dialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and keeps the app open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyItemOpensThePrivacyPage() {
        MainActivity activity = launch();
        // A PopupMenu only supplies an empty Menu for the activity to fill with its options.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.audio_files)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.policy));
        // The click goes through the activity's own menu item handling.
        shadowOf(activity).clickMenuItem(R.id.policy);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://www.media-tools.example/privacy-policy.html"), view.getData());
    }
}
