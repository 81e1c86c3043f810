/*
 * Drives the picker screen end to end under Robolectric against a fake media provider. Real audio
 * and video files are made once per class with ffmpeg in a temporary folder. Before each test the
 * provider is reinstalled empty and given two audio rows and two video rows pointing at those
 * files. Each test opens the picker with permissions granted and waits for the background load to
 * fill the list. It then lays the list out so view holders exist, acts on rows, menus, the fast
 * scroller, or the browse and record buttons, and checks the intent the picker starts.
 */
package app.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;
import com.galvolix.videoplayer.player.VideoPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.converter.shell.FfmpegManagerTest;
import app.media.picker.R;
import app.testsupport.FakeMediaStore;
import media.picker.adapter.VideoAdapter;

/** The media picker against a MediaStore provider that holds media files made with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Paths of the four generated files; they serve both as row _data and as the paths a pick is
     * expected to hand on.
     */
    static String alpha, zulu, beach, city;

    /**
     * Prefixes -f lavfi so each input names a generated source rather than a file, writes into the
     * class folder and returns the output path.
     */
    private static String ffmpeg(String name, String... input) throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi"));
        args.addAll(Arrays.asList(input));
        return FfmpegManagerTest.makeMedia(tmp.getRoot(), name, args.toArray(new String[0])).getPath();
    }

    @BeforeClass
    public static void makeMedia() throws Exception {
        alpha = ffmpeg("alpha.mp3", "-i", "sine=frequency=440:duration=1");
        zulu = ffmpeg("zulu.mp3", "-i", "sine=frequency=880:duration=1");
        // Both video files share one argument set, giving two identical one-second 64x48 clips
        // that differ only in name.
        String[] video = {"-i", "testsrc=size=64x48:rate=10:duration=1", "-c:v", "mpeg4"};
        beach = ffmpeg("beach.mp4", video);
        city = ffmpeg("city.mp4", video);
    }

    /**
     * Inserts one provider row with duration fixed at 1000 and _size read from the real file;
     * File.length gives 0 if the file is missing.
     */
    private static void row(String table, long id, String title, String path, long date) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("title", title);
        v.put("_data", path);
        v.put("date_modified", date);
        v.put("duration", 1000);
        v.put("_size", new File(path).length());
        FakeMediaStore.insert(table, v);
    }

    @Before
    public void setUp() {
        // install replaces the static database, so rows added by an earlier test, such as the
        // fast-scroller tracks, do not carry over.
        FakeMediaStore.install();
        // The date_modified values decide the default order the tests expect: the row dated 200
        // appears before the one dated 100.
        row("audio", 1, "Alpha", alpha, 100);
        row("audio", 2, "Zulu", zulu, 200);
        row("video", 11, "Beach", beach, 100);
        row("video", 12, "City", city, 200);
    }

    private static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * In these tests type 1 lists the audio rows and 0 the video rows; plain Activity is the
     * result class, so a pick shows up as a started Activity intent.
     */
    private static MediaPickActivity open(int type) {
        grant();
        Intent intent = MediaPickActivity.createIntent(RuntimeEnvironment.getApplication(), type, 0,
                Activity.class, null, true, null);
        return Robolectric.buildActivity(MediaPickActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs the main looper's queued tasks, which clicks, loads and dialogs post instead of
        // running at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the loader's background query to show count rows. */
    private static RecyclerView awaitRows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Polls up to 500 times with 10 ms sleeps, about five seconds, until the adapter exists,
        // holds exactly count rows and the list is visible; on timeout it returns anyway and later
        // assertions fail.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count
                || list.getVisibility() != View.VISIBLE); i++) {
            idle();
            Thread.sleep(10);
        }
        return list;
    }

    /** Waits for the rows, then lays the list out and returns their titles. */
    private static List<String> titles(Activity activity, int count) throws InterruptedException {
        RecyclerView list = awaitRows(activity, count);
        // Without an explicit 480x1600 measure and layout no holders are bound, and
        // findViewHolderForAdapterPosition would return null below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Audio rows carry tv_audio_title and video rows video_title, so the lookup falls back
            // from one id to the other.
            TextView title = item.findViewById(R.id.tv_audio_title);
            titles.add((title != null ? title : (TextView) item.findViewById(R.id.video_title)).getText().toString());
        }
        return titles;
    }

    private static View item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The chooser or screen that the picker started for a result. */
    private static ShadowActivity.IntentForResult request(Activity activity) {
        // Drops the next plain started activity from the queue, then returns the next one started
        // for a result.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void assertPicked(Activity activity, String... paths) {
        // The started intent must target the result class from createIntent and list the picked
        // paths under data, in the given order.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(Arrays.asList(paths), started.getStringArrayListExtra("data"));
    }

    @Test
    public void audioListShowsRowsAndTapPicksOne() throws Exception {
        MediaPickActivity activity = open(1);
        // Zulu, dated 200, comes first, so a tap on position 0 must pick zulu's path.
        assertEquals(Arrays.asList("Zulu", "Alpha"), titles(activity, 2));
        item(activity, 0).performClick();
        assertPicked(activity, zulu);
        // A single pick starts the result activity without finishing the picker.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void longPressSelectsTwoAndDoneHandsBothOverInOrder() throws Exception {
        MediaPickActivity activity = open(0);
        assertEquals(Arrays.asList("City", "Beach"), titles(activity, 2));
        // Long-pressing Beach at position 1 starts multi-select, then tapping City adds it; done
        // must list them in selection order, Beach then City.
        item(activity, 1).performLongClick();
        item(activity, 0).performClick();
        idle();
        // The done action is looked up from the window's decor view, where the toolbar menu lives.
        activity.getWindow().getDecorView().findViewById(R.id.mpick_action_done).performClick();
        assertPicked(activity, beach, city);
    }

    @Test
    public void searchNarrowsByTitle() throws Exception {
        MediaPickActivity activity = open(1);
        titles(activity, 2);
        ((TextView) activity.findViewById(R.id.ed_search)).setText("zul");
        assertEquals(Arrays.asList("Zulu"), titles(activity, 1));
    }

    @Test
    public void sortOrderReorders() throws Exception {
        MediaPickActivity activity = open(1);
        titles(activity, 2);
        shadowOf(activity).clickMenuItem(R.id.mpick_action_sort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 3 of the sort dialog must be the name-ascending label before it is clicked, so a
        // reordered option list fails here rather than giving a misleading order.
        assertEquals(activity.getString(R.string.mpick_name_asc), dialog.getListView().getAdapter().getItem(3));
        dialog.getListView().performItemClick(null, 3, 3);
        // Name-ascending puts Alpha before Zulu, reversing the date order.
        assertEquals(Arrays.asList("Alpha", "Zulu"), titles(activity, 2));
    }

    @Test
    public void videoListSwitchesToGridAndBackAfterLoading() throws Exception {
        MediaPickActivity activity = open(0);
        titles(activity, 2);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        shadowOf(activity).clickMenuItem(R.id.mpick_action_change_layout);
        // The menu item swaps the same RecyclerView to a grid, and the rows keep their order.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(Arrays.asList("City", "Beach"), titles(activity, 2));
        shadowOf(activity).clickMenuItem(R.id.mpick_action_change_layout);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        // Asking again for the list the screen shows keeps the list, with its one divider.
        ((VideoAdapter) list.getAdapter()).setLayoutMode(list, 0);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void videoPreviewStartsVideoPlayer() throws Exception {
        MediaPickActivity activity = open(0);
        titles(activity, 2);
        // Position 1 is Beach, so its play button must open the video player with Beach's file URI
        // and title.
        item(activity, 1).findViewById(R.id.play).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(beach)), started.getData());
        assertEquals("Beach", started.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void fastScrollerDragScrollsTheList() throws Exception {
        for (int i = 0; i < 40; i++) {
            // Forty extra rows dated 300 to 339 bring the list to 42, too many to fit on one
            // screen.
            row("audio", 100 + i, "Track " + i, alpha, 300 + i);
        }
        MediaPickActivity activity = open(1);
        RecyclerView list = awaitRows(activity, 42);
        // Lets the delayed main-thread work posted by the list run before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(0, manager.findFirstVisibleItemPosition());
        // The last row, 41, must start off screen, or the drag below would prove nothing.
        assertTrue(manager.findLastVisibleItemPosition() < 41);

        View scroller = activity.findViewById(R.id.fastscroller);
        float x = scroller.getWidth() / 2f;
        // Presses at the scroller's horizontal centre near its top, drags to its full height and
        // lifts; the list must end with row 41 last visible.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, scroller.getHeight(), 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, scroller.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(41, manager.findLastVisibleItemPosition());
    }

    @Test
    public void audioPreviewShowsMusicPlayerDialog() throws Exception {
        MediaPickActivity activity = open(1);
        titles(activity, 2);
        // Gives the shadow media player a 1000 ms length and no preparation delay for alpha's
        // file, so it can prepare; position 1 is Alpha.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(new File(alpha))),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        item(activity, 1).findViewById(R.id.play).performClick();
        // The player is added through the framework fragment manager, so pending transactions run
        // before the tag lookup.
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("MusicPlayer"));
    }

    @Test
    public void browseHandsReturnedFileOnAndAudioModeRefusesVideo() throws Exception {
        MediaPickActivity activity = open(1);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        activity.findViewById(R.id.select_file).performClick();
        ShadowActivity.IntentForResult request = request(activity);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        // A video file returned while the picker is in audio mode must show a dialog and start
        // nothing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(beach))));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.select_file).performClick();
        request = request(activity);
        // A content URI ending in 1 reaches the fake provider's _id lookup, so the Alpha row's
        // _data path is handed on.
        Uri alphaUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(alphaUri));
        assertPicked(activity, alpha);
    }

    @Test
    public void recordHandsReturnedFileOn() throws Exception {
        // Registers one activity for the record-sound action so the picker finds a recorder to
        // offer.
        ResolveInfo recorder = new ResolveInfo();
        recorder.activityInfo = new ActivityInfo();
        recorder.activityInfo.packageName = "some.recorder";
        recorder.activityInfo.name = "Recorder";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), recorder);
        MediaPickActivity activity = open(1);
        activity.findViewById(R.id.record).performClick();
        ShadowActivity.IntentForResult request = request(activity);
        // The recorder intent travels inside the chooser as EXTRA_INTENT.
        Intent inner = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, inner.getAction());
        // Id 2 is the Zulu row, so the recorded result must resolve to zulu's path.
        Uri zuluUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "2");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(zuluUri));
        assertPicked(activity, zulu);
    }

    @Test
    public void refusedPermissionToastsAndCloses() {
        // No grant() here, so the picker starts the permission screen instead of loading rows.
        Intent intent = MediaPickActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0,
                Activity.class, null, true, null);
        MediaPickActivity activity = Robolectric.buildActivity(MediaPickActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult request = request(activity);
        assertEquals(PermissionsRequestActivity.class.getName(), request.intent.getComponent().getClassName());

        PermissionsRequestActivity ask = Robolectric.buildActivity(PermissionsRequestActivity.class, request.intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_AUDIO));
        // Both entries report denial, which should bring up the denial dialog.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must finish the permission screen with RESULT_CANCELED.
        denied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ask).getResultCode());

        // Feeding that cancel back to the picker must show the not-granted toast and finish it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.mpick_storage_permission_not_granted), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
