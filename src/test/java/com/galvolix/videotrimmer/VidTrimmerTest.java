/*
 * Tests the two trimming screens, VidTrimmer and VidTrimmerOld, and ViewHelper's scaling. A
 * three-second 160x120 clip is made once and kept under target/vtrim-test for later runs. Every
 * launch passes a total of 3000 ms and a starting range of 600 to 1800 ms. start fakes the
 * VideoView's prepared or error callback, because no real decoding happens. Button clicks and
 * drags then move the range, and assertRange reads the result intent that the cut button leaves
 * behind.
 */
package com.galvolix.videotrimmer;

import static app.media.converter.shell.FfmpegManagerTest.makeMedia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.galvolix.videotrimmer.static_.ViewHelper;
import com.galvolix.videotrimmer.view.RangeSeekBar;
import com.galvolix.videotrimmer.view.RangeSeekBarView;
import com.galvolix.videotrimmer.view.Thumb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VidTrimmerTest {
    private static final File VIDEO = new File("target/vtrim-test/v.mp4").getAbsoluteFile();

    @BeforeClass
    public static void makeVideo() throws Exception {
        // The clip is kept between runs and only made when it is missing.
        if (VIDEO.exists()) return;
        VIDEO.getParentFile().mkdirs();
        // Ten frames a second for three seconds, which matches the 3000 ms total that trimIntent
        // passes.
        makeMedia(VIDEO.getParentFile(), VIDEO.getName(), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "3");
    }

    /**
     * min and max are the shortest and longest range allowed, in ms; the old-design test passes 0
     * for both.
     */
    private static Intent trimIntent(int min, int max) {
        return new Intent().putExtra("ARG_VIDEO_PATH", VIDEO.getPath())
                .putExtra("ARG_VIDEO_TOTAL_DURATION", 3000).putExtra("ARG_VIDEO_MIN_DURATION", min)
                .putExtra("ARG_VIDEO_MAX_DURATION", max).putExtra("ARG_START_POS", 600).putExtra("ARG_END_POS", 1800);
    }

    /** Starts the screen, lets its player report the given outcome and lays it out. */
    private static <A extends Activity> A start(Class<A> cls, Intent intent, int videoId, boolean error) {
        // setClass lets the same extras open either trimming screen.
        A a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        VideoView video = a.findViewById(videoId);
        // Calls whichever listener the screen set on its VideoView, as the platform would once the
        // video loads or fails.
        if (error) shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        else shadowOf(video).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Down, a move to the midpoint, a move to the end, then up, 10 ms apart and at half the view's
     * height, so the view sees at least one step between down and up.
     */
    private static void drag(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /**
     * Checks that the screen closed with RESULT_OK and returned the clip path, the start and the
     * length, each allowed 2 ms of error.
     */
    private static void assertRange(Activity a, int start, int length) {
        ShadowActivity sa = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        Intent r = sa.getResultIntent();
        assertEquals(Uri.parse(VIDEO.getPath()), r.getParcelableExtra("EXTRA_TRIM_URI"));
        // The default of -1 makes a missing extra fail the check.
        assertEquals(start, r.getIntExtra("EXTRA_TRIM_START_POSITION", -1), 2);
        assertEquals(length, r.getIntExtra("EXTRA_TRIM_TIME", -1), 2);
    }

    @Test
    public void rangeFollowsButtonsAndThumbsWithinMinMaxAndIsReturned() {
        VidTrimmer a = start(VidTrimmer.class, trimIntent(1000, 2000), R.id.vtrim_video_loader, false);
        RangeSeekBarView bar = a.findViewById(R.id.vtrim_timeLineBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Offsets are percentages of the 3000 ms timeline: 600 / 3000 gives 20 and 1800 / 3000
        // gives 60.
        assertEquals(20f, bar.getThumbs().get(0).getOffset(), 0.01f);
        assertEquals(60f, bar.getThumbs().get(1).getOffset(), 0.01f);
        // 600 ms and 1800 ms are shown as whole seconds, 00:00 and 00:01.
        assertEquals("00:00 - 00:01", ((TextView) a.findViewById(R.id.vtrim_time_ranges)).getText().toString());

        // +300 ms three times: 2100, 2400, then held at start + max = 2600.
        for (int i = 0; i < 3; i++) a.findViewById(R.id.vtrim_max_right_seeking).performClick();
        // 2600 ms divided by 30 ms per percent gives an offset of about 86.67.
        assertEquals(2600f / 30, bar.getThumbs().get(1).getOffset(), 0.05f);
        // 2600 ms is shown as the whole second 00:02.
        assertEquals("00:02", ((TextView) a.findViewById(R.id.vtrim_time_range_max)).getText().toString());

        // The left handle dragged 40 % to the right: 1800 to 2600 is shorter than the 1000 ms minimum,
        // so the cut lengthens it at the end.
        Thumb left = bar.getThumbs().get(0);
        // The thumb's scale is its position in pixels, so adding half its width gives the point to
        // touch.
        float x = left.getScale() + left.getWidth() / 2f;
        // The track the thumb can travel is the bar minus both thumb widths; 40 % of it is 1200
        // ms, so the start moves from 600 to 1800, an offset of 60.
        drag(bar, x, x + 0.4f * (bar.getWidth() - 2 * left.getWidth()));
        assertEquals(60f, left.getOffset(), 0.05f);
        a.findViewById(R.id.vtrim_btn_cut).performClick();
        assertRange(a, 1800, 1000);
    }

    @Test
    public void oldDesignFromMenuGetsRangeAndItsResultPassesThrough() {
        // min and max of 0, the case where the menu offers the old design.
        VidTrimmer a = start(VidTrimmer.class, trimIntent(0, 0), R.id.vtrim_video_loader, false);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.old_design_action).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.old_design_action, 0);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VidTrimmerOld.class.getName(), started.intent.getComponent().getClassName());
        // The old design is started for a result with request code 1001.
        assertEquals(1001, started.requestCode);

        // The old screen gets the started intent as it is, so its range comes from the extras the
        // new screen passed on.
        VidTrimmerOld old = start(VidTrimmerOld.class, started.intent, R.id.surface_view, false);
        RangeSeekBar<Integer> bar = old.findViewById(R.id.range_seek_bar);
        assertEquals(600, (int) bar.getSelectedMinValue());
        assertEquals(1800, (int) bar.getSelectedMaxValue());
        // One click moves the minimum up 300 ms, from 600 to 900.
        old.findViewById(R.id.vtrim_min_right_seeking).performClick();
        // The MAX thumb dragged from 1800 ms to 1500 ms.
        float perMs = (bar.getWidth() - 2 * 12) / 3000f;
        drag(bar, 12 + 1800 * perMs, 12 + 1500 * perMs);
        assertEquals(1500, (int) bar.getSelectedMaxValue());
        old.findViewById(R.id.btn_cut).performClick();
        // 900 to 1500 gives a start of 900 and a length of 600.
        assertRange(old, 900, 600);

        // Hands the old screen's result back to the new one, which must return it unchanged as its
        // own result.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(old).getResultIntent());
        assertRange(a, 900, 600);
    }

    @Test
    @Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
    public void landscapeReferenceScreenScalesOnlyByDensity() {
        // initScale reads the display size and density set by the Config qualifiers above.
        ViewHelper.initScale(RuntimeEnvironment.getApplication());
        // 1920x1080 is the 1080x1920 reference turned sideways; 420 / 160 dpi gives 2.625.
        assertEquals(262.5, ViewHelper.scaleWidth(100), 0.01);
        assertEquals(262.5, ViewHelper.scaleHeight(100), 0.01);
    }

    @Test
    public void missingPathShowsInvalidDataAndCloses() {
        // No ARG_VIDEO_PATH extra is given.
        ActivityController<VidTrimmer> c = Robolectric.buildActivity(VidTrimmer.class, new Intent()).setup();
        assertEquals("Invalid data", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c.get()).getResultCode());
        c.destroy();
        // onDestroy clears the folder "", which must not be the working folder.
        assertTrue(new File("pom.xml").exists());
    }

    @Test
    public void playbackErrorKeepsRangeFromExtrasAndHandlerBarHidden() {
        // The player reports an error instead of being prepared.
        VidTrimmer a = start(VidTrimmer.class, trimIntent(1000, 2000), R.id.vtrim_video_loader, true);
        RangeSeekBarView bar = a.findViewById(R.id.vtrim_timeLineBar);
        Thumb right = bar.getThumbs().get(1);
        float x = right.getScale() + right.getWidth() / 2f;
        // Moving the right thumb 10 % of the track to the left takes 300 ms off the end, from 1800
        // to 1500.
        drag(bar, x, x - 0.1f * (bar.getWidth() - 2 * right.getWidth()));
        // After a playback error the handler bar never becomes visible.
        assertFalse(a.findViewById(R.id.vtrim_handlerTop).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.vtrim_btn_cut).performClick();
        // 600 to 1500 is lengthened to the 1000 ms minimum.
        assertRange(a, 600, 1000);
    }
}
