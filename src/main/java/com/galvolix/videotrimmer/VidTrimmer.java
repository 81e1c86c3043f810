/*
 * A video trimming screen: the user picks a start and end inside a video, previews that span, and
 * the chosen range is returned to the caller in the result Intent. onCreate finds the views, keeps
 * the controls disabled, registers listeners, and then reads the Intent extras, which loads the
 * video. When the VideoView is prepared (or fails), initTrimRange sets the duration limits and the
 * first range, then enables the controls. During playback TrimHandler polls the position every 10
 * ms and pauses at endMs, so playback stays inside the range. A menu item can open VidTrimmerOld
 * on the same range; its result is passed straight back.
 */
package com.galvolix.videotrimmer;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galvolix.envideoview.SaveThumbSeekBar;
import com.galvolix.videotrimmer.float_.RangeSeekBarListener;
import com.galvolix.videotrimmer.float_.ValueChangeListener;
import com.galvolix.videotrimmer.static_.MessageCallbacks;
import com.galvolix.videotrimmer.static_.StorageUtils;
import com.galvolix.videotrimmer.view.RangeSeekBarView;
import com.galvolix.videotrimmer.view.Thumb;
import com.galvolix.videotrimmer.view.TimeLineView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class VidTrimmer extends BaseTrimmerActivity {
    /**
     * Posts the repeating progress-poll message; created with the activity so startPlayback and
     * pauseVideo can schedule and cancel polls.
     */
    private final TrimHandler handler = new TrimHandler(this);
    RangeSeekBarView rangeSeekBar;
    SaveThumbSeekBar handlerSeekBar;
    RelativeLayout surfaceLayout;
    RelativeLayout controlsLayout;
    VideoView videoView;
    ImageView playIcon;
    TextView rangeTimeText, minTimeText, maxTimeText, playTimeText;
    TimeLineView timeLineView;
    LinearLayout cutButton;
    FrameLayout minLeftButton, minRightButton, maxLeftButton, maxRightButton;
    private Dialog progressDialog;

    private Bundle extras;
    private int minDuration, maxDuration;

    private String videoPath;
    /**
     * Total video length in ms; it stays 0 until initTrimRange runs, and the progress code skips
     * its work while it is 0.
     */
    private int durationMs = 0;
    /**
     * The selected range in ms, plus the position onResume seeks back to; resumePositionMs is set
     * by initTrimRange and onPause.
     */
    private int startMs = 0, endMs = 0, resumePositionMs = 0;
    /**
     * When true, the next startPlayback seeks to startMs first; it is set after playback reaches
     * or is dragged to the end of the range.
     */
    private boolean playFromStart = true;
    /**
     * Set once the MediaPlayer has prepared; onSeekBarChanged ignores moves until then.
     */
    private boolean prepared;

    /**
     * Receives positions from notifyProgress; setupListeners adds one listener, which forwards to
     * onPositionChanged.
     */
    private List<ValueChangeListener> progressListeners;
    /**
     * Each of the four buttons nudges one range thumb (0 = start, 1 = end) by 300 ms, converted to
     * the percent scale the range bar uses. For example, with durationMs 60000 and startMs 6000,
     * the min-left button gives (5700 * 100) / 60000 = 9.5.
     */
    private View.OnClickListener seekClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int thumb = -1;
            float progress = 0f;
            if (v.getId() == R.id.vtrim_min_left_seeking) {
                // Left Min Seek Button
                thumb = 0;
                progress = (startMs - 300) * 100.0f / durationMs;
            } else if (v.getId() == R.id.vtrim_min_right_seeking) {
                //Right Min Seek Button
                thumb = 0;
                progress = (startMs + 300) * 100.0f / durationMs;
            } else if (v.getId() == R.id.vtrim_max_left_seeking) {
                // Left Max Seek Button
                thumb = 1;
                progress = (endMs - 300) * 100.0f / durationMs;
            } else if (v.getId() == R.id.vtrim_max_right_seeking) {
                //Right Max Seek Button
                thumb = 1;
                progress = (endMs + 300) * 100.0f / durationMs;
            }

            rangeSeekBar.setThumbPosition(thumb, progress);

        }
    };
    /**
     * Guards initTrimRange so it runs once, whether it is first reached from onPrepared or from
     * onError.
     */
    private boolean initialized = false;

    /**
     * Only looks up the views; both seek bars stay invisible until applyInitialRange places them.
     */
    private void initViews() {
        handlerSeekBar = findViewById(R.id.vtrim_handlerTop);
        rangeSeekBar = findViewById(R.id.vtrim_timeLineBar);
        surfaceLayout = findViewById(R.id.vtrim_layout_surface_view);
        controlsLayout = findViewById(R.id.vtrim_controls);
        videoView = findViewById(R.id.vtrim_video_loader);
        playIcon = findViewById(R.id.vtrim_icon_video_play);
        rangeTimeText = findViewById(R.id.vtrim_time_ranges);
        minTimeText = findViewById(R.id.vtrim_time_range_min);
        maxTimeText = findViewById(R.id.vtrim_time_range_max);
        playTimeText = findViewById(R.id.vtrim_play_time);
        timeLineView = findViewById(R.id.vtrim_timeLineView);
        cutButton = findViewById(R.id.vtrim_btn_cut);
        minLeftButton = findViewById(R.id.vtrim_min_left_seeking);
        minRightButton = findViewById(R.id.vtrim_min_right_seeking);
        maxLeftButton = findViewById(R.id.vtrim_max_left_seeking);
        maxRightButton = findViewById(R.id.vtrim_max_right_seeking);

        rangeSeekBar.setVisibility(View.INVISIBLE);
        handlerSeekBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the play icon and, after a completed or end-dragged play, rewinds to startMs. The poll
     * message is queued before start() so progress tracking begins with playback.
     */
    private void startPlayback() {
        if (videoView == null)
            return;
        playIcon.setVisibility(View.GONE);
        if (playFromStart) {
            playFromStart = false;
            videoView.seekTo(startMs);
        }
        handler.sendEmptyMessage(TrimHandler.MESSAGE_UPDATE_PROGRESS);
        videoView.start();
    }

    /**
     * Sets playFromStart so the next tap replays from the start of the range.
     */
    private void onPlaybackCompleted() {
        playIcon.setVisibility(View.VISIBLE);
        playFromStart = true;
    }

    /**
     * Connects every UI and player callback to the methods below. It must run before readArguments
     * so the prepared and error listeners exist when the video source is set.
     */
    private void setupListeners() {
        progressListeners = new ArrayList<>();
        progressListeners.add(new ValueChangeListener() {
            @Override
            public void onValueChanged(int position, int duration, float percent) {
                onPositionChanged(position);
            }
        });
        cutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCutClick();
            }
        });
        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePlayPause();
                return true;
            }
        });
        // On a playback error the video is dropped (videoView becomes null, so the null checks
        // elsewhere skip it), polling stops and preview controls are disabled. Trimming can still
        // go ahead: initTrimRange is called and relies on a supplied duration. Returning true
        // marks the error as handled for MediaPlayer.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (null != videoView) videoView.setVisibility(View.INVISIBLE);
                videoView = null;
                handler.removeMessages(TrimHandler.MESSAGE_UPDATE_PROGRESS);
                handlerSeekBar.setVisibility(View.INVISIBLE);
                handlerSeekBar.setEnabled(false);
                playIcon.setVisibility(View.INVISIBLE);
                surfaceLayout.setOnClickListener(null);
                initTrimRange();
                return true;
            }
        });
        // A tap on the video area plays or pauses; it stays disabled until initTrimRange enables
        // it.
        surfaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });
        // Range-bar callbacks report thumb offsets as percents from 0 to 100. The position bar is
        // hidden while a thumb is dragged and shown again on release, if it is still enabled.
        rangeSeekBar.setRangeListener(new RangeSeekBarListener() {
            @Override
            public void onThumbDown(RangeSeekBarView view, int selectedThumb, float offset) {
                VidTrimmer.this.onRangeChanged(selectedThumb, offset);
            }

            @Override
            public void onThumbUp(RangeSeekBarView view, int selectedThumb, float offset) {
                pauseForSeek();
                if (handlerSeekBar.isEnabled())
                    handlerSeekBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRangeChanged(RangeSeekBarView view, float min, float max) {
                if (handlerSeekBar.isEnabled())
                    handlerSeekBar.setVisibility(View.VISIBLE);

                pauseVideo();
            }

            @Override
            public void onThumbMoved(RangeSeekBarView view, int selectedThumb, float offset) {
                pauseVideo();
                handlerSeekBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRangeSeek(RangeSeekBarView view, int selectedThumb, float min, float max) {
                VidTrimmer.this.onRangeSeek(selectedThumb, min, max);
            }
        });

        // Only user moves matter here; onSeekBarChanged checks fromUser itself.
        handlerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onSeekBarChanged(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlaybackCompleted();
            }
        });

        minLeftButton.setOnClickListener(seekClickListener);
        minRightButton.setOnClickListener(seekClickListener);
        maxLeftButton.setOnClickListener(seekClickListener);
        maxRightButton.setOnClickListener(seekClickListener);
    }

    private void cleanUp() {
        StorageUtils.clearDirectory("", true);
        MessageCallbacks.cancel("");
        timeLineView.release();
    }

    private void loadVideo() {
        if (videoPath == null) return;
        setVideoSource(videoPath);
    }

    /**
     * The position bar works in ms (its max is durationMs), so the position is set directly, but
     * only while it is inside the range. The text shows time elapsed since startMs against the
     * range length. For example, with startMs 10000, endMs 40000 and position 25000 it shows
     * "00:15 - 00:30". A position before startMs shows as 00:00.
     */
    private void updateProgress(int position) {
        int offsetMs = startMs;
        int durationMsNew = endMs - startMs;
        int progress = position - offsetMs;
        if (progress < 0) progress = 0;
        if (durationMs > 0) {
            if (position >= startMs && position <= endMs) {
                handlerSeekBar.setProgress(position);
            }
            playTimeText.setText(String.format(Locale.US, "%s - %s", formatTime(progress), formatTime(durationMsNew)));
        }
    }

    /**
     * The VideoView gets a file URI built from the path, while the timeline gets the raw path
     * parsed as a URI.
     */
    private void setVideoSource(String path) {
        videoView.setVideoURI(Uri.fromFile(new File(path)));
        if (videoView != null) videoView.requestFocus();
        timeLineView.setVideo(Uri.parse(path));
    }

    /**
     * Without ARG_VIDEO_PATH the screen shows a toast and closes. The title and button text are
     * optional and are only applied when non-empty.
     */
    private void readArguments() {
        extras = getIntent().getExtras();
        if (extras == null || !extras.containsKey("ARG_VIDEO_PATH")) {
            Toast.makeText(getApplicationContext(), StringResources.vtrim_invalid_data, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        videoPath = extras.getString("ARG_VIDEO_PATH");
        String title = extras.getString("ARG_TRIM_TITLE");
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
        String btnText = extras.getString("ARG_BTN_TRIM_TEXT");
        if (!TextUtils.isEmpty(btnText)) {
            TextView t = findViewById(R.id.vtrim_convert_textView);
            t.setText(btnText);
        }
        loadVideo();
    }

    private void togglePlayPause() {
        if (videoView == null) return;
        if (videoView.isPlaying())
            pauseVideo();
        else
            startPlayback();
    }

    /**
     * For example, a range thumb 40 px wide and a handler thumb 30 px wide give a radius of 15 and
     * margins of 25 on each side. The timeline is inset by the full thumb width.
     */
    private void configureMargins() {
        // Add margins to handler seek bar to be the same as RangeTimeLineBar
        // So both seeks can be used together without jumping on each other
        Thumb thumb = rangeSeekBar.getThumbs().get(0);
        int widthRangeThumb = thumb.getWidth();
        int handlerRadius = handlerSeekBar.getThumb().getMinimumWidth() / 2;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) handlerSeekBar.getLayoutParams();
        int margins = widthRangeThumb - handlerRadius;
        lp.setMargins(margins, 0, margins, 0);
        handlerSeekBar.setLayoutParams(lp);
        lp = (RelativeLayout.LayoutParams) timeLineView.getLayoutParams();
        lp.setMargins(widthRangeThumb, 0, widthRangeThumb, 0);
        timeLineView.setLayoutParams(lp);
    }

    /**
     * Called for each polled position; reaching endMs pauses playback and arms a restart from
     * startMs.
     */
    private void onPositionChanged(int position) {
        if (videoView == null) return;
        if (position >= endMs) {
            pauseVideo();
            playFromStart = true;
            return;
        }
        if (handlerSeekBar != null) updateProgress(position);
    }

    private void stopVideo() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /**
     * Splits ms into h/m/s and drops the hour field when it is zero. For example, 3725000 gives
     * "1:02:05" and 65000 gives "01:05". A new Formatter is created for each call.
     */
    private String formatTime(int pos) {
        int time = pos / 1000;
        int sec = time % 60;
        time /= 60;
        int min = time % 60;
        time /= 60;
        int hour = time;
        Formatter formatter = new Formatter();
        if (hour > 0)
            return formatter.format(Locale.US, "%d:%02d:%02d", hour, min, sec).toString();
        else
            return formatter.format(Locale.US, "%02d:%02d", min, sec).toString();
    }

    /**
     * The duration comes from ARG_VIDEO_TOTAL_DURATION, or else from the player. With neither a
     * player nor a duration the screen closes.
     */
    private void initTrimRange() {
        if (initialized) return;
        initialized = true;
        durationMs = extras.getInt("ARG_VIDEO_TOTAL_DURATION");
        if (durationMs <= 0 && videoView != null) durationMs = videoView.getDuration();
        if (videoView == null && durationMs <= 0) {
            finish();
            return;
        }
        handlerSeekBar.setMax(durationMs);
        minDuration = extras.getInt("ARG_VIDEO_MIN_DURATION");
        maxDuration = extras.getInt("ARG_VIDEO_MAX_DURATION");
        // A max below 1000 or above the video length becomes the full length, and a min that is
        // negative or above the max becomes 1000. For example, with durationMs 60000, a max of 0
        // becomes 60000.
        if (maxDuration < 1000 || maxDuration > durationMs) maxDuration = durationMs;
        if (minDuration < 0 || minDuration > maxDuration) minDuration = 1000;
        applyInitialRange();
        // Seeks to startMs, or to 200 ms when startMs is 200 or less, and records that spot so
        // onResume returns to it.
        if (videoView != null && startMs > 200) {
            videoView.seekTo(startMs);
            resumePositionMs = startMs;
        } else if (videoView != null) {
            videoView.seekTo(200);
            resumePositionMs = 200;
        }


        rangeTimeText.setText(String.format(Locale.US, "%s - %s", formatTime(startMs), formatTime(endMs)));
        minTimeText.setText(String.format(Locale.US, "%s", formatTime(startMs)));
        maxTimeText.setText(String.format(Locale.US, "%s", formatTime(endMs)));
        // Enables what onCreate disabled, now that a valid range exists.
        surfaceLayout.setEnabled(true);

        minLeftButton.setEnabled(true);
        minRightButton.setEnabled(true);
        maxLeftButton.setEnabled(true);
        maxRightButton.setEnabled(true);

        controlsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Validates the requested start and end, then forces the span within [minDuration,
     * maxDuration]; if the span would run past the end, it moves to start at 0. For example, with
     * durationMs 60000 and minDuration 3000, start 58000 and end 60000 give a 2000 span; 58000 +
     * 3000 exceeds 60000, so the range becomes 0 to 3000.
     */
    private void applyInitialRange() {
        int startPos = extras.getInt("ARG_START_POS", -1);
        int endPos = extras.getInt("ARG_END_POS", -1);
        if (startPos < 0 || startPos > durationMs) startPos = 0;
        if (endPos < 0 || endPos > durationMs) endPos = durationMs;
        if (endPos < startPos) endPos = durationMs;
        int delta = endPos - startPos;
        if (delta > maxDuration) {
            if ((startPos + maxDuration) > durationMs) startPos = 0;
            endPos = startPos + maxDuration;
        } else if (delta < minDuration) {
            if ((startPos + minDuration) > durationMs) startPos = 0;
            endPos = startPos + minDuration;
        }
        startMs = startPos;
        endMs = endPos;
        updateProgress(startMs);
        if (videoView != null) videoView.seekTo(startMs);
        // The thumbs are first set to 0 and to the max-duration width and refreshed, then moved to
        // the real range. For example, startMs 15000 of 60000 becomes 25.0.
        rangeSeekBar.setThumbValue(0, 0.0f);
        rangeSeekBar.setThumbValue(1, maxDuration * 100.0f / durationMs);
        rangeSeekBar.refresh();
        rangeSeekBar.setThumbValue(0, 100.0f * startMs / durationMs);
        rangeSeekBar.setThumbValue(1, 100.0f * endMs / durationMs);
        rangeSeekBar.setVisibility(View.VISIBLE);
        // The position bar is shown only when there is a playable video.
        if (videoView != null) handlerSeekBar.setVisibility(View.VISIBLE);
        onTrimRangeReady();
    }

    /**
     * The menu was prepared before the range existed; preparing it again shows the old design item.
     */
    private void onTrimRangeReady() {
        invalidateOptionsMenu();
    }

    /**
     * Converts the dragged thumb's percent into ms and reads the other thumb's current offset. If
     * the span exceeds maxDuration, only the moved end is pulled back in ms; the thumbs in the
     * view are not changed here. For example, with durationMs 60000, a value of 25 gives 15000.
     */
    private void onRangeChanged(int selectedThumb, float value) {
        pauseVideo();
        if (selectedThumb == 0) {
            startMs = (int) (durationMs * (value / 100.0f));
            endMs = (int) (durationMs * (rangeSeekBar.getThumbs().get(1).getOffset() / 100.0f));
            if ((endMs - startMs) > maxDuration) {
                startMs = endMs - maxDuration;
            }
            if (videoView != null) videoView.seekTo(startMs);
            updateProgress(startMs);
            playFromStart = false;
        } else if (selectedThumb == 1) {
            endMs = (int) (durationMs * (value / 100.0f));
            startMs = (int) (durationMs * (rangeSeekBar.getThumbs().get(0).getOffset() / 100.0f));
            if ((endMs - startMs) > maxDuration) {
                endMs = startMs + maxDuration;
            }
            // Dragging the end previews the end frame, and playFromStart makes the next play begin
            // at startMs.
            if (videoView != null) videoView.seekTo(endMs);
            updateProgress(endMs);
            playFromStart = true;
        }
        Log.i("Times::", startMs + ", " + endMs + ", " + (double) durationMs * 0.006750000000000001);
        rangeTimeText.setText(String.format(Locale.US, "%s - %s", formatTime(startMs), formatTime(endMs)));
        minTimeText.setText(String.format(Locale.US, "%s", formatTime(startMs)));
        maxTimeText.setText(String.format(Locale.US, "%s", formatTime(endMs)));
    }

    /**
     * Called when both thumbs shift together; the end is capped so the span stays at or below
     * maxDuration, and the preview seeks to the new start.
     */
    private void onRangeSeek(int selectedThumb, float start, float end) {
        pauseVideo();
        Log.i("Scale::", start + ", " + end + ", " + durationMs);
        startMs = (int) (durationMs * (start / 100.0f));
        endMs = (int) (durationMs * (end / 100.0f));
        if ((endMs - startMs) > maxDuration) {
            endMs = startMs + maxDuration;
        }
        if (videoView != null) {
            videoView.seekTo(startMs);
            updateProgress(startMs);
            playFromStart = false;
        }
        rangeTimeText.setText(String.format(Locale.US, "%s - %s", formatTime(startMs), formatTime(endMs)));
        minTimeText.setText(String.format(Locale.US, "%s", formatTime(startMs)));
        maxTimeText.setText(String.format(Locale.US, "%s", formatTime(endMs)));
    }

    /**
     * A user drag is clamped to [startMs, endMs]; a drag to or past the end arms a restart from
     * startMs. notifyProgress(false) then updates only the last-added listener.
     */
    private void onSeekBarChanged(int offset, boolean fromUser) {
        if (!prepared) return;
        int position = offset;
        if (fromUser) {
            if (position <= startMs) {
                updateProgress(startMs);
                position = startMs;
                playFromStart = false;
            } else if (position >= endMs) {
                updateProgress(endMs);
                position = endMs;
                playFromStart = true;
            } else {
                playFromStart = false;
            }
            if (videoView != null) videoView.seekTo(position);
            notifyProgress(false);
        }
    }

    /**
     * The early return only applies when already prepared with a live player, so a repeat
     * onPrepared does not rerun setup.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        if (prepared && videoView != null) return;
        prepared = true;
        playIcon.setVisibility(View.VISIBLE);
        initTrimRange();
    }

    /**
     * With no params, the result is this screen's range: the start in ms and its length. For
     * example, 5000 to 20000 gives EXTRA_TRIM_TIME 15000. Otherwise the old design's extras are
     * passed on unchanged.
     */
    private void returnResult(Bundle params) {
        Intent resultIntent = new Intent();
        if (params == null) {
            resultIntent.putExtra("EXTRA_TRIM_URI", Uri.parse(videoPath));
            resultIntent.putExtra("EXTRA_TRIM_START_POSITION", startMs);
            resultIntent.putExtra("EXTRA_TRIM_TIME", endMs - startMs);
        } else {
            resultIntent.putExtras(params);
        }
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The percent uses integer math, so 25000 of 60000 gives 41. With notifyAll false only the
     * last listener in the list is called.
     */
    private void notifyProgress(boolean notifyAll) {
        if (durationMs == 0 || videoView == null) return;
        int position = videoView.getCurrentPosition();
        if (notifyAll) {
            for (ValueChangeListener l : progressListeners) {
                l.onValueChanged(position, durationMs, position * 100 / durationMs);
            }
        } else {
            progressListeners.get(progressListeners.size() - 1).onValueChanged(
                    position, durationMs, position * 100 / durationMs);
        }
    }

    /**
     * Stops polling along with playback so progress updates halt while paused.
     */
    private void pauseVideo() {
        if (videoView != null && videoView.isPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            handler.removeMessages(TrimHandler.MESSAGE_UPDATE_PROGRESS);
            videoView.pause();
        }
    }

    /**
     * A range covering the whole video becomes 0 to maxDuration. A range shorter than minDuration
     * grows forward if there is room after endMs, or else backward. For example, with durationMs
     * 60000, minDuration 5000, startMs 57000 and endMs 59000, the shortfall is 3000; only 1000 ms
     * remain after the end, so startMs becomes 54000.
     */
    private void onCutClick() {
        pauseVideo();
        if (startMs <= 0 && endMs >= durationMs) {
            startMs = 0;
            endMs = maxDuration;
        }
        if (endMs - startMs < minDuration) {
            if (durationMs - endMs > minDuration - (endMs - startMs))
                endMs = endMs + minDuration - (endMs - startMs);
            else if (startMs > minDuration - (endMs - startMs))
                startMs = startMs - (minDuration - (endMs - startMs));
        }
        returnResult(null);
    }

    private void pauseForSeek() {
        pauseVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 is the old-design screen. A successful result with extras is forwarded;
        // anything else closes this screen with the cancel result set in onCreate.
        if (requestCode == 1001) {
            if (RESULT_OK == resultCode && data != null && data.getExtras() != null) {
                returnResult(data.getExtras());
                return;
            }
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vt_video_trimmer);
        // Marks the result as cancelled until returnResult replaces it, so leaving early reports a
        // cancel.
        setResult(RESULT_CANCELED);
        initViews();
        // Range controls stay disabled and hidden until initTrimRange enables them.
        surfaceLayout.setEnabled(false);
        minLeftButton.setEnabled(false);
        minRightButton.setEnabled(false);
        maxLeftButton.setEnabled(false);
        maxRightButton.setEnabled(false);
        controlsLayout.setVisibility(View.INVISIBLE);
        setupListeners();
        configureMargins();
        readArguments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is paused and stopped and the timeline released before the activity goes away.
        pauseVideo();
        if (progressDialog != null) progressDialog.dismiss();
        stopVideo();
        cleanUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies the original extras but replaces the range with the current one, so the old
        // design opens on the same selection.
        if (item.getItemId() == R.id.old_design_action) {
            Bundle b = new Bundle();
            b.putAll(extras);
            b.putInt("ARG_START_POS", startMs);
            b.putInt("ARG_END_POS", endMs);
            Intent i = new Intent(this, VidTrimmerOld.class);
            i.putExtras(b);
            startActivityForResult(i, 1001);
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Saves the playback spot so onResume can seek back to it.
        super.onPause();
        pauseVideo();
        if (videoView != null) resumePositionMs = videoView.getCurrentPosition();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The old-design item shows only after the range is set up and when the max span covers
        // the whole video; onTrimRangeReady re-runs this once that holds.
        if (initialized && maxDuration >= durationMs)
            menu.findItem(R.id.old_design_action).setVisible(true);
        else menu.findItem(R.id.old_design_action).setVisible(false);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) videoView.seekTo(resumePositionMs);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public boolean buildOptionsMenu(Menu menu) {
        // Supplies the menu whose old-design item onPrepareOptionsMenu shows or hides.
        getMenuInflater().inflate(R.menu.vid_trimmer_menu, menu);
        return true;
    }

    /**
     * Polls playback progress through a WeakReference, so a queued message does not keep a
     * destroyed activity alive.
     */
    private static class TrimHandler extends Handler {
        static final int MESSAGE_UPDATE_PROGRESS = 2;
        private final WeakReference<VidTrimmer> activityRef;

        TrimHandler(VidTrimmer activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VidTrimmer activity = activityRef.get();
            if (activity == null || activity.videoView == null) return;

            // Notifies every listener, then re-posts itself every 10 ms only while the video is
            // playing; pauseVideo also removes pending polls.
            activity.notifyProgress(true);
            if (activity.videoView.isPlaying()) {
                sendEmptyMessageDelayed(MESSAGE_UPDATE_PROGRESS, 10);
            }
        }
    }
}
