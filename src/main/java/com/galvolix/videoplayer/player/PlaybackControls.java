/*
 * Inflates a play/pause button, a seek bar and two time labels into this frame, and keeps them
 * matching the EnhancedVideoView that registers itself through setPlayer. update() reads the
 * playing state, position and duration from the player and reposts itself every 500 ms only while
 * playing, so polling stops by itself after a pause or at the end. Dragging the seek bar seeks the
 * player directly, and a dragging flag stops the poll from overwriting the bar. Seek events are
 * also passed on to an optional OnSeekListener.
 */
package com.galvolix.videoplayer.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.videoplayer.base.R;

import java.util.Locale;

/**
 * The player's control bar (play/pause, seek bar, times). It is laid out inside the screen, not in
 * a window of its own, and drives the {@link EnhancedVideoView} it is given.
 */
public class PlaybackControls extends FrameLayout {

    public interface OnSeekListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    private EnhancedVideoView player;
    private OnSeekListener onSeekListener;
    private final ImageButton pauseButton;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView endTime;
    /**
     * True while the user holds the seek bar thumb.
     */
    private boolean dragging;

    /**
     * Kept as a single instance so removeCallbacks can find exactly what was posted, and at most
     * one update loop is ever pending.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public PlaybackControls(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.vp_playback_controls, this, true);
        pauseButton = findViewById(R.id.pause);
        seekBar = findViewById(R.id.mediacontroller_progress);
        currentTime = findViewById(R.id.time_current);
        endTime = findViewById(R.id.time);
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Toggles on the live state. The player's start and pause call update, which
                // changes the icon.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user moves seek the player. The setProgress calls in update also reach this
                // listener, with fromUser false, and must not seek back.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    // Keeps the label following the thumb, because update skips the labels while
                    // dragging.
                    currentTime.setText(formatTime(progress));
                }
                if (onSeekListener != null) {
                    onSeekListener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // While this is set, update leaves the bar and labels alone, so the thumb is not
                // snapped back to the playback position.
                dragging = true;
                if (onSeekListener != null) {
                    onSeekListener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // Brings the bar and labels back in line with the player's real position once the
                // drag ends.
                update();
                if (onSeekListener != null) {
                    onSeekListener.onStopTrackingTouch(bar);
                }
            }
        });
    }

    /** The controls are laid out inside the screen next to the anchor, so nothing is placed here. */
    public void setAnchorView(View view) {
    }

    public void setOnSeekListener(OnSeekListener listener) {
        onSeekListener = listener;
    }

    /**
     * Called from EnhancedVideoView.setMediaController. The immediate update shows the current
     * state.
     */
    void setPlayer(EnhancedVideoView player) {
        this.player = player;
        update();
    }

    /** Shows the player's state and, while it plays, updates again every half second. */
    void update() {
        // Cancels any pending poll first, so repeated calls never stack extra loops.
        removeCallbacks(progressUpdater);
        if (player == null) {
            return;
        }
        boolean playing = player.isPlaying();
        pauseButton.setImageResource(playing ? R.drawable.vp_ic_video_pause : R.drawable.vp_ic_play);
        if (!dragging) {
            int duration = player.getDuration();
            int position = player.getCurrentPosition();
            // The bar works in milliseconds: max is the duration and progress is the position, so
            // a user's progress goes straight to seekTo.
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            currentTime.setText(formatTime(position));
            endTime.setText(formatTime(duration));
        }
        if (playing) {
            // The next refresh is scheduled only while the video is playing.
            postDelayed(progressUpdater, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no updates run while the view is detached.
        removeCallbacks(progressUpdater);
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        // Below one hour the minutes are zero-padded: 65,000 ms gives "01:05", while 3,725,000 ms
        // gives "1:02:05".
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }
}
