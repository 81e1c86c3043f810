/*
 * Runs whole conversion batches end to end: MultiConvertActivity is created from its intent, the
 * service start it requests is picked up and driven through Robolectric's ServiceController, and
 * ffmpeg converts media that makeMedia generates. The item helper builds each ProcessItem's
 * command, start launches the screen and service in the order their creation needs, forward passes
 * later intents from the screen to the same running service, and waitFor polls while it advances
 * the main looper. The service keeps its processes, listeners and running flag in static state,
 * which the tests read directly, so tearDown cancels any batch still running before the next test
 * begins.
 */
package com.galvolix.fmpegmediaconverter;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.fmpegmediaconverter.activity.ConvertResultsActivity;
import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.lannoza.smartmediaconverter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.convert.model.ProcessItem;
import app.media.converter.shell.CommandChain;
import app.media.converter.shell.FfmpegManager;
import app.media.converter.shell.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class MultiConvertBatchTest {

    private Application app;
    private File dir;
    /**
     * Set by start and used by forward and by the tests, so forward only works after start has
     * run.
     */
    private ActivityController<MultiConvertActivity> screen;
    private ServiceController<MultiConvertService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dir = app.getCacheDir();
        // Both media read permissions start granted; one test revokes them partway through a
        // batch.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() throws Exception {
        // The running flag is static, so a batch left over from a test would carry into the next
        // one together with its ffmpeg process.
        if (MultiConvertService.isRunning()) {
            forward(MultiConvertService.cancelAllIntent(app));
            waitFor(() -> !MultiConvertService.isRunning());
        }
    }

    /** One item: ffmpeg reads the input (at its own pace with -re) and writes out. */
    private static ProcessItem item(File in, File out, int durationMs, boolean realTime, String... outArgs) {
        // With -re ffmpeg reads the input at playback speed, so an eight-second file takes about
        // eight seconds and progress can be watched.
        CommandChain.CommandChainBuilder b = new CommandChain.CommandChainBuilder().addDefaults();
        // The flag must come before -i, because ffmpeg applies an input option only to the input
        // that follows it.
        if (realTime) b.addFlag("-re");
        b.addOption("-i", in.getPath());
        // Output options come after the input and before the output path.
        for (String a : outArgs) b.addArg(a);
        // The item is created with the output path, durationMs as its length and the input file's
        // name.
        return ProcessItem.create(b.addStrictArg(out.getPath(), true).build(), out.getPath(), durationMs, in.getName());
    }

    /** Starts the progress screen the way BaseConverterActivity does, and the service its onCreate asks for. */
    private void start(ProcessItem... items) {
        start(null, items);
    }

    private void start(TextWatcher watcher, ProcessItem... items) {
        // Builds the intent with ConvertResultsActivity as the screen to open afterwards, the
        // launcher icon and two null arguments.
        Intent intent = MultiConvertActivity.createIntent(app, ConvertResultsActivity.class, R.mipmap.ic_launcher, null, null, items);
        // Only onCreate runs here; it asks for the service, and the remaining lifecycle steps wait
        // until that service exists.
        screen = Robolectric.buildActivity(MultiConvertActivity.class, intent).create();
        // The watcher is attached before the screen starts, so it sees every percent text the
        // screen shows from then on.
        if (watcher != null) ((TextView) screen.get().findViewById(R.id.percent)).addTextChangedListener(watcher);
        // Robolectric only records a service start, so the intent onCreate sent is taken here and
        // handed to a controller by hand.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // Start id 1 goes to this first command; forward uses start id 2 for every later one.
        service = Robolectric.buildService(MultiConvertService.class, serviceIntent).create().startCommand(0, 1);
        // The screen is started, resumed and made visible only once the service has its items.
        screen.start().postCreate(null).resume().visible();
    }

    /**
     * Registers a stub activity with the given action, category and optional MIME type, so
     * implicit intents such as share or home can resolve.
     */
    private void addActivity(String name, String action, String category, String type) throws Exception {
        ComponentName component = new ComponentName("com.example", name);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(category);
        if (type != null) filter.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Hands an intent the screen sent (or a test built) to the running service. */
    private void forward(Intent intent) {
        // Sends the intent to the same service instance, so cancel commands reach the batch
        // already running instead of starting another.
        service.withIntent(intent).startCommand(0, 2);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 30-second deadline; when it passes, the assertion fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moves the main looper clock forward by 20 ms so posted and delayed messages run,
            // then sleeps 20 ms of real time so ffmpeg and the service's threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs whatever was posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification() {
        // Reads the notification with id 1, or null when none is posted.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private ProcessItem running() {
        // Returns the first item whose status is RUNNING, or null between items and once the batch
        // is over.
        for (ProcessItem p : MultiConvertService.getAllProcesses()) {
            if (p.status == ProcessItem.Status.RUNNING) return p;
        }
        return null;
    }

    @Test
    public void batchOfTwoConvertsWithProgressAndShowsResults() throws Exception {
        // Eight seconds of audio read at real time, long enough for several progress updates.
        File wav = makeMedia(dir, "song.wav", "-f", "lavfi", "-i", "sine=frequency=440:duration=8");
        File video = makeMedia(dir, "clip.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1",
                "-f", "lavfi", "-i", "sine=duration=1", "-c:v", "mpeg4", "-c:a", "aac", "-shortest");
        File mp3 = new File(dir, "out/song.mp3");
        File mp4 = new File(dir, "out/clip.mp4");
        // Each percent the screen shows, with the percent the notification shows at that moment.
        final List<String> shown = new ArrayList<>();
        start(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                Notification n = notification();
                View v = n == null || n.contentView == null ? null : n.contentView.apply(app, null);
                // Records a pair only when the notification's progress area is visible and the
                // screen shows more than 0%, so an entry such as "12%=10%" pairs the screen's
                // percent with the notification's.
                if (!"0%".equals(s.toString()) && v != null && v.findViewById(R.id.progress_content).getVisibility() == View.VISIBLE) {
                    shown.add(s + "=" + text(v, R.id.tv_convert_current));
                }
            }
        }, item(wav, mp3, 8000, true, "-vn", "-acodec", "libmp3lame", "-b:a", "128k"),
                item(video, mp4, 1000, false, "-vcodec", "mpeg4", "-acodec", "aac"));
        final MultiConvertActivity activity = screen.get();
        // The screen finishes once the batch has succeeded and it has opened the results screen.
        waitFor(activity::isFinishing);
        // The first item's progress rises on screen and in the notification alike.
        assertTrue(shown.toString(), shown.size() >= 2);
        // Side 0 is the screen's percent and side 1 the notification's; with entries "12%=10%" and
        // "30%=28%", 12 rises to 30 and 10 rises to 28, and both start above 0.
        for (int side = 0; side < 2; side++) {
            int first = Integer.parseInt(shown.get(0).split("=")[side].replace("%", ""));
            assertTrue(shown.toString(), 0 < first && first < Integer.parseInt(shown.get(1).split("=")[side].replace("%", "")));
        }

        FfmpegManager ffmpeg = FfmpegManager.getInstance(app);
        assertEquals("mp3", ffmpeg.probeMedia(new MediaInfo(mp3.getPath())).audioCodec);
        MediaInfo v = ffmpeg.probeMedia(new MediaInfo(mp4.getPath()));
        assertEquals("mpeg4", v.videoCodec);
        assertEquals("aac", v.audioCodec);

        Notification finished = notification();
        assertEquals(app.getString(R.string.fmc_multi_notif_ticker_finished), finished.tickerText.toString());
        assertEquals("com.galvolix.fmpegmediaconverter.FINISH_CHANNEL_ID", finished.getChannelId());

        // The results intent is the one the progress screen sent as it finished.
        Intent resultsIntent = shadowOf(activity).getNextStartedActivity();
        ConvertResultsActivity results = Robolectric.buildActivity(ConvertResultsActivity.class, resultsIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 converted", text(results.getWindow().getDecorView(), R.id.report));
        RecyclerView list = results.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        View audioRow = list.getChildAt(0);
        View videoRow = list.getChildAt(1);
        assertEquals("song.mp3", text(audioRow, R.id.process_title));
        assertEquals("clip.mp4", text(videoRow, R.id.process_title));

        // ShadowMediaPlayer can only prepare a source that has registered info: here 8000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(mp3)), new ShadowMediaPlayer.MediaInfo(8000, 0));
        audioRow.findViewById(R.id.btn_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An audio result opens the in-app player fragment tagged MusicPlayer, while a video
        // result starts VideoPlayer.
        assertNotNull(results.getFragmentManager().findFragmentByTag("MusicPlayer"));

        videoRow.findViewById(R.id.btn_open).performClick();
        assertEquals(VideoPlayer.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // The share button goes through a chooser, which needs an activity that accepts
        // ACTION_SEND for any type.
        addActivity("Share", Intent.ACTION_SEND, Intent.CATEGORY_DEFAULT, "*/*");
        videoRow.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/mp4", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    private static long ffmpegChildren() {
        // Counts every process descended from the test JVM whose command ends in ffmpeg, so a
        // child left behind after cancelling would be caught.
        return ProcessHandle.current().descendants()
                .filter(p -> p.info().command().map(c -> c.endsWith("ffmpeg")).orElse(false)).count();
    }

    @Test
    public void cancelRunningItemThenCancelAllStopFfmpegAndRemoveOutputs() throws Exception {
        File wav = makeMedia(dir, "long.wav", "-f", "lavfi", "-i", "sine=duration=10");
        final File out1 = new File(dir, "out/one.mp3");
        final File out2 = new File(dir, "out/two.mp3");
        // Both items read ten seconds of audio at real time, so each one is still running when it
        // is cancelled.
        start(item(wav, out1, 10000, true, "-vn"), item(wav, out2, 10000, true, "-vn"));
        final MultiConvertActivity activity = screen.get();

        // Waits until ffmpeg has actually created the first output, so the cancel stops a
        // conversion already underway.
        waitFor(() -> running() != null && out1.exists());
        activity.findViewById(R.id.btn_top_cancel).performClick();
        // The cancel button only starts a service intent, which the test forwards by hand.
        forward(shadowOf(activity).getNextStartedService());
        // Items are numbered from 1 in batch order, so id 2 running means the first item was
        // cancelled and the second has begun.
        waitFor(() -> running() != null && running().id == 2 && out2.exists());
        assertFalse(out1.exists());
        assertEquals(ProcessItem.Status.CANCEL, MultiConvertService.getAllProcesses().get(0).status);

        activity.findViewById(R.id.cancel_all).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel all sends nothing until the confirmation dialog is accepted.
        assertNull(shadowOf(activity).getNextStartedService());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click handler, which sends the cancel-all intent.
        shadowOf(Looper.getMainLooper()).idle();
        forward(shadowOf(activity).getNextStartedService());
        waitFor(() -> !MultiConvertService.isRunning());
        assertFalse(out2.exists());
        assertEquals(0, ffmpegChildren());
        // Nothing succeeded: the screen stays with the tally of the batch.
        assertFalse(activity.isFinishing());
        assertEquals("2 cancelled", text(activity.findViewById(R.id.multi_content), R.id.top_process_finished));
    }

    @Test
    public void cancelAllRightAfterAnItemSucceededEndsTheBatch() throws Exception {
        // Long enough that the first item is still running when the screen is up, on a busy machine too.
        File wav = makeMedia(dir, "short.wav", "-f", "lavfi", "-i", "sine=duration=6");
        start(item(wav, new File(dir, "out/short1.mp3"), 6000, true, "-vn"), item(wav, new File(dir, "out/short2.mp3"), 6000, true, "-vn"));
        // The list holds the service's own item objects, whose status fields change as the batch
        // runs.
        List<ProcessItem> items = MultiConvertService.getAllProcesses();
        // The main looper does not run here, so the first item's final message stays queued.
        for (int i = 0; i < 1000 && items.get(0).status != ProcessItem.Status.SUCCESS; i++) Thread.sleep(10);
        assertEquals(ProcessItem.Status.SUCCESS, items.get(0).status);
        // Cancel all lands in the gap after one item has succeeded and before the next one starts.
        assertEquals(ProcessItem.Status.PENDING, items.get(1).status);
        forward(MultiConvertService.cancelAllIntent(app));
        waitFor(() -> !MultiConvertService.isRunning());
        // A pending item is marked CANCEL, which shows the batch ended without running it.
        assertEquals(ProcessItem.Status.CANCEL, items.get(1).status);
    }

    @Test
    public void listenersGetThePreviousItemAndLostPermissionFailsTheRest() throws Exception {
        File wav = makeMedia(dir, "three.wav", "-f", "lavfi", "-i", "sine=duration=1");
        final List<ProcessItem> previous = new ArrayList<>();
        // The listener is added before start so it sees the callbacks for every item.
        MultiConvertService.addListener(new MultiConvertService.ConvertListener() {
            public void onConversionStarted(List<ProcessItem> commands) { }
            public void onConversionFailed(Exception e, List<ProcessItem> commands) { }
            public void onProcessStarted(ProcessItem prev, ProcessItem cur) {
                // Acts only when item 2 starts, so previous ends up holding exactly one entry.
                if (cur.id != 2) return;
                previous.add(prev);
                // Storage permission goes while the second item runs.
                shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            }
            public void onProcessFinished(ProcessItem command) { }
            public void onProcessProgress(ProcessItem command, int totalProgress) { }
            public void onProcessesAdded(List<ProcessItem> process) { }
            public void onProcessCancelled(ProcessItem process) { }
        });
        start(item(wav, new File(dir, "out/a.mp3"), 1000, true, "-vn"), item(wav, new File(dir, "out/b.mp3"), 1000, true, "-vn"),
                item(wav, new File(dir, "out/c.mp3"), 1000, true, "-vn"));
        waitFor(() -> !MultiConvertService.isRunning());
        assertEquals(1, previous.size());
        // The previous item passed to the listener is item 1, already marked SUCCESS.
        assertEquals(1, previous.get(0).id);
        assertEquals(ProcessItem.Status.SUCCESS, previous.get(0).status);
        List<ProcessItem> items = MultiConvertService.getAllProcesses();
        // The item that was running when the permission went still finishes, and only the third,
        // started afterwards, fails.
        assertEquals(ProcessItem.Status.SUCCESS, items.get(1).status);
        assertEquals(ProcessItem.Status.FAIL, items.get(2).status);
    }

    @Test
    public void failingItemShowsAsFailed() throws Exception {
        // The input does not exist, so ffmpeg fails and the single item ends as failed.
        start(item(new File(dir, "missing.wav"), new File(dir, "out/missing.mp3"), 1000, false, "-vn"));
        final MultiConvertActivity activity = screen.get();
        waitFor(() -> !MultiConvertService.isRunning());
        View single = activity.findViewById(R.id.single_content);
        // A batch of one shows the single-item area instead of the list.
        assertEquals(View.VISIBLE, single.getVisibility());
        assertEquals(app.getString(R.string.fmc_multi_process_failed), text(single, R.id.single_finish_process_status));
        // With nothing converted, the screen stays open rather than moving on to the results.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void runInBackgroundLeavesScreenWhileBatchGoesOn() throws Exception {
        File wav = makeMedia(dir, "bg.wav", "-f", "lavfi", "-i", "sine=duration=10");
        final File out = new File(dir, "out/bg.ogg");
        // Ten seconds at real time keeps the item running after the screen has been left.
        start(item(wav, out, 10000, true, "-vn", "-acodec", "libvorbis"));
        final MultiConvertActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView action = (TextView) toolbar.getMenu().findItem(R.id.action_run_in_backgorund).getActionView();
        assertEquals(app.getString(R.string.fmc_run_in_bg), action.getText().toString());

        // The button's home intent needs a home activity to resolve.
        addActivity("Home", Intent.ACTION_MAIN, Intent.CATEGORY_HOME, null);
        action.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Pauses and stops the screen as pressing home would.
        screen.pause().stop();
        // The batch goes on without the screen.
        final ProcessItem converting = MultiConvertService.getAllProcesses().get(0);
        final int progress = converting.progress;
        // Progress still rising after the screen stops shows the service carries on alone.
        waitFor(() -> converting.progress > progress);
        assertTrue(MultiConvertService.isRunning());
    }

    @Test
    public void singleResultOffersPlayOrClose() {
        // A results screen built straight from one item with no command, whose status is then set
        // by hand.
        ProcessItem done = ProcessItem.create(null, new File(dir, "out/film.mp4").getPath(), 1000, "film.mp4");
        done.status = ProcessItem.Status.SUCCESS;
        ConvertResultsActivity ok = Robolectric.buildActivity(ConvertResultsActivity.class,
                ConvertResultsActivity.createIntent(app, new ProcessItem[]{done}, null)).setup().get();
        assertEquals(app.getString(R.string.fmc_single_process_result_process_completed), text(ok.findViewById(R.id.single_process_content), R.id.single_process_title));
        ok.findViewById(R.id.single_btn_play).performClick();
        assertEquals(VideoPlayer.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());

        // The same item is reused with a failed status to build a second screen.
        done.status = ProcessItem.Status.FAIL;
        ConvertResultsActivity failed = Robolectric.buildActivity(ConvertResultsActivity.class,
                ConvertResultsActivity.createIntent(app, new ProcessItem[]{done}, null)).setup().get();
        assertEquals(app.getString(R.string.fmc_single_process_result_process_failed), text(failed.findViewById(R.id.single_process_content), R.id.single_process_title));
        failed.findViewById(R.id.single_btn_close).performClick();
        assertTrue(failed.isFinishing());
    }
}
