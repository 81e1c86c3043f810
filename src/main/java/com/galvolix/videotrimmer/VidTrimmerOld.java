/*
 * Lets the user choose a time window of a local video file and returns it to the caller. onCreate
 * binds the views, disables the controls and reads the intent extras; the first prepared or error
 * callback from the player runs setupTrimmer, which clamps the durations, picks the first window
 * and enables the controls. The RangeSeekBar holds the window in milliseconds over the whole
 * video, while the playback SeekBar counts from trimStart. If the player fails, videoView becomes
 * null and trimming continues without preview.
 */
package com.galvolix.videotrimmer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galvolix.videotrimmer.static_.ViewHelper;
import com.galvolix.videotrimmer.view.RangeSeekBar;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;

public class VidTrimmerOld extends BaseTrimmerActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    LinearLayout cutButton;
    FrameLayout videoContainer;
    FrameLayout minLeftButton, minRightButton, maxLeftButton, maxRightButton;
    VideoView videoView;
    ImageView playIcon, thumb;
    RangeSeekBar<Integer> rangeSeekBar;
    private Bundle args;
    SeekBar seekBar;
    TextView startTimeLabel, endTimeLabel;
    private Handler handler;
    private String videoPath;
    /**
     * All durations and positions are milliseconds; trimStart and trimEnd are the chosen window on
     * the video's timeline.
     */
    private int totalDuration, minDuration, maxDuration;
    /**
     * resumePosition is the point the player seeks to in onResume and, in one branch, in
     * setupTrimmer.
     */
    private int resumePosition, trimStart, trimEnd;
    /**
     * Set by the first onPrepared call so that later ones skip setup.
     */
    private boolean prepared;

    /**
     * A change jumps the preview to the moved thumb, a drag recomputes the window through
     * updateSeekBarForThumb, and a release pauses playback.
     */
    private RangeSeekBar.OnRangeSeekBarChangeListener<Integer> rangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
        @Override
        public void onRangeChanged(RangeSeekBar<Integer> rangeSeekBar, RangeSeekBar.Thumb activeThumb, Integer startValue, Integer endValue) {
            if (videoView != null)
                playIcon.setVisibility(View.VISIBLE);
            VidTrimmerOld.this.rangeSeekBar.setShowLabelsAbove(true);
            seekBar.setMax((endValue - startValue));
            // With the end thumb active, the preview and the playback bar go to the window's end;
            // otherwise both go to its start.
            if (activeThumb == RangeSeekBar.Thumb.MAX) {
                if (videoView != null)
                    videoView.seekTo(endValue);
                seekBar.setProgress(seekBar.getMax());
            } else {
                if (videoView != null)
                    videoView.seekTo(startValue);
                seekBar.setProgress(0);
            }
            updateLabels();
        }

        @Override
        public void onRangeDragged(RangeSeekBar<Integer> rangeSeekBar, RangeSeekBar.Thumb activeThumb, Integer startValue, Integer endValue) {
            updateSeekBarForThumb(activeThumb);
        }

        @Override
        public void onRangeReleased(RangeSeekBar<Integer> rangeSeekBar, RangeSeekBar.Thumb startThumb, Integer startValue, Integer endValue) {
            pausePlayback();

            // pausePlayback just made the play icon visible, so a release hides it again.
            if (videoView != null)
                playIcon.setVisibility(View.INVISIBLE);

            VidTrimmerOld.this.rangeSeekBar.setShowLabelsAbove(true);
        }
    };
    /**
     * Each nudge button moves one thumb by 300 ms, e.g. a start of 5000 becomes 4700 or 5300; the
     * window is then read back from the bar, not from curr.
     */
    private View.OnClickListener seekClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RangeSeekBar.Thumb thumbToUpdate = null;
            if (view.getId() == ViewIds.vtrim_min_left_seeking) {
                int curr = rangeSeekBar.getSelectedMinValue();
                curr -= 300;
                rangeSeekBar.setSelectedMinValue(curr);
                thumbToUpdate = RangeSeekBar.Thumb.MIN;
            } else if (view.getId() == ViewIds.vtrim_min_right_seeking) {
                int curr = rangeSeekBar.getSelectedMinValue();
                curr += 300;
                rangeSeekBar.setSelectedMinValue(curr);
                thumbToUpdate = RangeSeekBar.Thumb.MIN;
            } else if (view.getId() == ViewIds.vtrim_max_left_seeking) {
                int curr = rangeSeekBar.getSelectedMaxValue();
                curr -= 300;
                rangeSeekBar.setSelectedMaxValue(curr);
                thumbToUpdate = RangeSeekBar.Thumb.MAX;
            } else if (view.getId() == ViewIds.vtrim_max_right_seeking) {
                int curr = rangeSeekBar.getSelectedMaxValue();
                curr += 300;
                rangeSeekBar.setSelectedMaxValue(curr);
                thumbToUpdate = RangeSeekBar.Thumb.MAX;
            }
            // A click from any other view leaves thumbToUpdate null, which updateSeekBarForThumb
            // handles like the end thumb.
            updateSeekBarForThumb(thumbToUpdate);
        }
    };
    private boolean initialized = false;

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour; e.g. 3725000 gives 1:02:05 and
     * 65000 gives 01:05.
     */
    private String formatTime(int milliSeconds) {
        int seconds = (milliSeconds / 1000) % 60;
        int minutes = (milliSeconds / (1000 * 60)) % 60;
        int hours = milliSeconds / (1000 * 60 * 60);

        Formatter formatter = new Formatter();
        return (hours > 0 ? formatter.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : formatter.format(Locale.US, "%02d:%02d", minutes, seconds)).toString();
    }

    /**
     * The controls stay disabled until the player's prepared or error callback runs setupTrimmer.
     */
    private void loadVideo() {
        thumb.setVisibility(View.INVISIBLE);
        rangeSeekBar.setShowLabelsAbove(true);
        rangeSeekBar.setEnabled(false);
        seekBar.setEnabled(false);
        videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_vt_video_trimmer_old);
        // Canceled is the default, so every exit except returnResult reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        videoContainer = findViewById(ViewIds.video_view_container);
        videoView = findViewById(ViewIds.surface_view);
        cutButton = findViewById(ViewIds.btn_cut);
        rangeSeekBar = findViewById(ViewIds.range_seek_bar);
        seekBar = findViewById(ViewIds.seek_bar_play);
        SeekBar deactiveRegion = findViewById(ViewIds.deactive_region);
        startTimeLabel = findViewById(ViewIds.start_cut);
        TextView cutDuration = findViewById(ViewIds.cut_duration);
        endTimeLabel = findViewById(ViewIds.end_cut);
        playIcon = findViewById(ViewIds.play_icon);
        thumb = findViewById(ViewIds.thumb);
        minLeftButton = findViewById(ViewIds.vtrim_min_left_seeking);
        minRightButton = findViewById(ViewIds.vtrim_min_right_seeking);
        maxLeftButton = findViewById(ViewIds.vtrim_max_left_seeking);
        maxRightButton = findViewById(ViewIds.vtrim_max_right_seeking);
        ViewHelper.initScaleFromActivity(this);
        ViewHelper.scaleViewTree(findViewById(ViewIds.content));
        resumePosition = 200;
        videoView.setMediaController(null);

        rangeSeekBar.setNotifyWhileDragging(true);
        cutButton.setOnClickListener(this);
        videoContainer.setOnClickListener(this);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeListener);
        seekBar.setOnSeekBarChangeListener(this);
        minLeftButton.setOnClickListener(seekClickListener);
        minRightButton.setOnClickListener(seekClickListener);
        maxLeftButton.setOnClickListener(seekClickListener);
        maxRightButton.setOnClickListener(seekClickListener);
        handler = new Handler();
        updateLabels();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Only the first call shows the container and runs setupTrimmer.
                if (!prepared || videoView == null) {
                    prepared = true;
                    videoContainer.setVisibility(View.VISIBLE);
                    setupTrimmer();
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Every method checks videoView for null to skip playback; setupTrimmer still runs
                // so a range can be picked from ARG_VIDEO_TOTAL_DURATION, and it finishes the
                // activity if that value is not positive.
                videoView = null;
                pausePlayback();
                playIcon.setVisibility(View.GONE);
                videoContainer.setOnClickListener(null);
                setupTrimmer();
                // Returning true marks the error as handled, so the completion listener is not
                // called.
                return true;
            }
        });

        // These stay disabled until setupTrimmer enables them.
        rangeSeekBar.setEnabled(false);
        seekBar.setEnabled(false);
        minLeftButton.setEnabled(false);
        minRightButton.setEnabled(false);
        maxLeftButton.setEnabled(false);
        maxRightButton.setEnabled(false);
        videoContainer.setEnabled(false);

        // Runs last because it may finish the activity or start loading the video.
        readArguments();
    }

    private void readArguments() {
        args = getIntent().getExtras();
        // A missing bundle, a missing ARG_VIDEO_PATH key or a null path all end in a toast and
        // finish(); title and button text are optional.
        if (args != null && args.containsKey("ARG_VIDEO_PATH")) {
            videoPath = args.getString("ARG_VIDEO_PATH");
            if (videoPath != null) {
                String title = args.getString("ARG_TRIM_TITLE");
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
                String button = args.getString("ARG_BTN_TRIM_TEXT");
                if (!TextUtils.isEmpty(button)) {
                    ((TextView) findViewById(ViewIds.vtrim_convert_textView)).setText(button);
                }
                loadVideo();
                return;
            }
        }
        Toast.makeText(getApplicationContext(), StringResources.vtrim_invalid_data, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Guarded by initialized so that only the first prepared or error callback sets up the
     * controls.
     */
    private void setupTrimmer() {
        if (initialized) {
            return;
        }
        initialized = true;
        // A positive ARG_VIDEO_TOTAL_DURATION takes precedence over the player's reported
        // duration.
        totalDuration = args.getInt("ARG_VIDEO_TOTAL_DURATION");
        if (totalDuration <= 0) {
            if (videoView != null)
                totalDuration = videoView.getDuration();
        }
        if (videoView == null && totalDuration <= 0) {
            finish();
            return;
        }
        minDuration = args.getInt("ARG_VIDEO_MIN_DURATION");
        maxDuration = args.getInt("ARG_VIDEO_MAX_DURATION");

        // A maximum under 1000 or longer than the video becomes the whole video, e.g. total 60000
        // with max 500 gives max 60000.
        if (maxDuration < 1000 || maxDuration > totalDuration) {
            maxDuration = totalDuration;
        }

        // A negative minimum, or one above the clamped maximum, becomes 1000.
        if (minDuration < 0 || minDuration > maxDuration) {
            minDuration = 1000;
        }

        computeInitialRange();

        rangeSeekBar.setRangeValues(0, totalDuration);
        rangeSeekBar.setSelectedMinValue(trimStart);
        rangeSeekBar.setSelectedMaxValue(trimEnd);

        seekBar.setMax(trimEnd - trimStart);
        seekBar.setProgress(0);

        updateLabels();

        rangeSeekBar.setEnabled(true);
        seekBar.setEnabled(true);
        minLeftButton.setEnabled(true);
        minRightButton.setEnabled(true);
        maxLeftButton.setEnabled(true);
        maxRightButton.setEnabled(true);
        videoContainer.setEnabled(true);

        // A window starting after 200 ms previews its first frame and becomes the resume point;
        // otherwise the preview goes to resumePosition, which is then reset to 200.
        if (videoView != null && trimStart > 200) {
            videoView.seekTo(trimStart);
            resumePosition = trimStart;
        } else if (videoView != null) {
            videoView.seekTo(resumePosition);
            resumePosition = 200;
        }
    }

    /**
     * Out-of-range or inverted ARG_START_POS and ARG_END_POS fall back to 0 and the video's end,
     * then the length is forced into minDuration..maxDuration, restarting at 0 if the window would
     * run past the end. E.g. total 60000, max 10000, start 20000, end 50000 gives 20000 to 30000.
     */
    private void computeInitialRange() {
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            VidTrimmerOld.this.finish();
            return;
        }
        // Here an out-of-range minimum falls back to 0, not to 1000 as in setupTrimmer.
        if (minDuration < 0 || minDuration > totalDuration) {
            minDuration = 0;
        }
        if (maxDuration < minDuration || maxDuration > totalDuration) {
            maxDuration = totalDuration;
        }
        int providedStartTime = arguments.getInt("ARG_START_POS", -1);
        int providedEndTime = arguments.getInt("ARG_END_POS", -1);
        if (providedStartTime < 0 || providedStartTime > totalDuration) {
            providedStartTime = 0;
        }
        if (providedEndTime < 0 || providedEndTime > totalDuration) {
            providedEndTime = totalDuration;
        }
        if (providedEndTime < providedStartTime) {
            providedEndTime = totalDuration;
        }
        int providedTrimDuration = providedEndTime - providedStartTime;
        if (providedTrimDuration > maxDuration) {
            if (providedStartTime + maxDuration > totalDuration) {
                providedStartTime = 0;
            }
            providedEndTime = providedStartTime + maxDuration;
        } else if (providedTrimDuration < minDuration) {
            if (providedStartTime + minDuration > totalDuration) {
                providedStartTime = 0;
            }
            providedEndTime = providedStartTime + minDuration;
        }
        trimStart = providedStartTime;
        trimEnd = providedEndTime;
        Log.i("TimeRanges::", trimStart + ", " + trimEnd);
    }

    public void startProgressUpdates() {
        handler.post(progressRunnable);
    }

    /**
     * Polls the player every 100 ms and shows the position relative to trimStart; at or past
     * trimEnd it fills the bar and pauses, and pausePlayback removes the pending post, which ends
     * the loop.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            long currentPosition = videoView.getCurrentPosition();
            if (currentPosition >= trimEnd) {
                seekBar.setProgress(seekBar.getMax());
                updateLabels();
                pausePlayback();
            } else {
                seekBar.setProgress((int) (currentPosition - trimStart));
                updateLabels();
                handler.postDelayed(this, 100);
            }
        }
    };


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tapping the video toggles playback, or shows a toast when there is no player.
        if (id == ViewIds.video_view_container) {
            if (videoView == null) {
                Toast.makeText(getApplicationContext(), StringResources.vtrim_cannot_play_video, Toast.LENGTH_SHORT).show();
            } else if (videoView.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        } else if (id == ViewIds.btn_cut) {
            applyCutRange();
        }
    }

    private void startPlayback() {
        if (videoView == null) {
            pausePlayback();
            return;
        }
        thumb.setVisibility(View.INVISIBLE);
        long current = videoView.getCurrentPosition();
        // Playback restarts from trimStart when the position is at or outside either edge of the
        // window; inside it, playback resumes where it is.
        if (current >= trimEnd || current <= trimStart) {
            seekBar.setProgress(0);
            videoView.seekTo(trimStart);
        }
        playIcon.setVisibility(View.INVISIBLE);
        videoView.start();
        startProgressUpdates();
    }

    /**
     * Removing the callbacks stops the progress loop; with no player the play icon is GONE rather
     * than VISIBLE.
     */
    private void pausePlayback() {
        if (videoView != null) {
            videoView.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * The start and EXTRA_TRIM_TIME are milliseconds, the latter being the window length.
     */
    private void returnResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EXTRA_TRIM_URI", Uri.parse(videoPath));
        returnIntent.putExtra("EXTRA_TRIM_START_POSITION", trimStart);
        returnIntent.putExtra("EXTRA_TRIM_TIME", (trimEnd - trimStart));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Caps the window length at maxDuration by pulling the end in, e.g. max 10000 with the bar at
     * 2000 to 15000 gives 2000 to 12000; the playback bar then spans that window.
     */
    private void updateSeekBarForThumb(RangeSeekBar.Thumb thumb) {
        trimStart = rangeSeekBar.getSelectedMinValue();
        trimEnd = rangeSeekBar.getSelectedMaxValue();

        if ((trimEnd - trimStart) > maxDuration) {
            trimEnd = trimStart + maxDuration;
        }

        seekBar.setMax(trimEnd - trimStart);

        if (thumb == RangeSeekBar.Thumb.MIN) {
            if (videoView != null) {
                videoView.seekTo(trimStart);
            }
            seekBar.setProgress(0);
        } else {
            if (videoView != null) {
                videoView.seekTo(trimEnd);
            }
            seekBar.setProgress(seekBar.getMax());
        }

        updateLabels();
    }

    private void applyCutRange() {
        pausePlayback();
        // A window still covering the whole video is replaced by 0 to maxDuration.
        if (trimStart <= 0 && trimEnd >= totalDuration) {
            trimStart = 0;
            trimEnd = maxDuration;
        }

        // Widen a range shorter than the minimum, after the end if it fits, else before the start
        if ((trimEnd - trimStart) < minDuration) {
            // The room after the end must exceed the shortfall strictly; e.g. total 60000, min
            // 5000, window 58000 to 60000 has no room after, so the start moves to 55000. If
            // neither side fits, the window is returned short.
            if ((totalDuration - trimEnd) > (minDuration - (trimEnd - trimStart))) {
                trimEnd = trimEnd + (minDuration - (trimEnd - trimStart));
            } else if (trimStart > (minDuration - (trimEnd - trimStart))) {
                trimStart = trimStart - (minDuration - (trimEnd - trimStart));
            }
        }

        returnResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress loop so it does not keep posting after destruction.
        pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resume never seeks earlier than 200 ms.
        if (resumePosition < 200) {
            resumePosition = 200;
        }
        if (videoView != null)
            videoView.seekTo(resumePosition);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (videoView != null) {
            // Saved here and sought back to in onResume.
            resumePosition = videoView.getCurrentPosition();
        }
        pausePlayback();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // With no path or player, the playback bar is held at 0.
        if (videoPath == null || videoView == null) {
            this.seekBar.setProgress(0);
            return;
        }
        // Only user drags seek the player; progress set by progressRunnable must not seek it
        // again.
        if (fromUser) {
            videoView.seekTo(seekBar.getProgress() + trimStart);
            updateLabels();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The loop is stopped while the user drags so it does not fight the thumb.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts the loop only if the video kept playing during the drag.
        if (videoView != null && videoView.isPlaying())
            startProgressUpdates();
    }

    /**
     * The left label shows the position inside the window, capped at maxDuration, and the right
     * label the window length; both read 00:00 without a path. It also caps trimEnd the same way
     * updateSeekBarForThumb does.
     */
    private void updateLabels() {
        int startValue = seekBar.getProgress();

        if (startValue > maxDuration) startValue = maxDuration;

        if ((trimEnd - trimStart) > maxDuration) {
            trimEnd = trimStart + maxDuration;
        }

        startTimeLabel.setText(videoPath == null ? formatTime(0) : formatTime(startValue));
        endTimeLabel.setText(videoPath == null ? formatTime(0) : formatTime(trimEnd - trimStart));
    }
}
