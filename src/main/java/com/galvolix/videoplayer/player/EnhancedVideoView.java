/*
 * Wraps one MediaPlayer in a SurfaceView and keeps the player, the surface and an optional
 * PlaybackControls in step. setVideoURI replaces any earlier player and starts an asynchronous
 * prepare. Until the prepared callback sets the flag, start() only records that playback is
 * wanted, and the state queries return 0 or false. The surface callbacks attach or detach the
 * display whichever of surface and player appears first. Video size reports drive onMeasure to
 * keep the aspect ratio, and detaching the view from its window releases the player.
 */
package com.galvolix.videoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that plays one video through its own MediaPlayer. It reports the player's events to
 * a {@link VideoViewCallback} and still forwards them to the prepared and error listeners set on it.
 */
public class EnhancedVideoView extends SurfaceView implements SurfaceHolder.Callback {

    public interface VideoViewCallback {
        void onPrepared(MediaPlayer mp);

        void onControlsVisibilityChanged(boolean isVisible);

        void onPlaybackStarted(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        void onBufferingStarted(MediaPlayer mp);

        void onBufferingEnded(MediaPlayer mp);
    }

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * True only between the prepared callback and the next error or release. Every player call
     * that is illegal before preparation is guarded by it.
     */
    private boolean prepared;
    /**
     * Set when start() is called too early and cleared by pause and release. The prepared callback
     * consumes it to begin playback.
     */
    private boolean startWhenPrepared;
    /**
     * The last size reported by the player. It stays 0 until known, and then onMeasure just takes
     * the space offered.
     */
    private int videoWidth;
    private int videoHeight;

    private VideoViewCallback callback;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private PlaybackControls controls;

    public EnhancedVideoView(Context context) {
        this(context, null);
    }

    public EnhancedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers for surface lifecycle events so the display can be attached whenever a surface
        // exists.
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * Links both ways: the controls get this view to drive, and this view calls update() on them
     * after state changes. Passing null throws, because setPlayer is called on the argument.
     */
    public void setMediaController(PlaybackControls controls) {
        this.controls = controls;
        controls.setPlayer(this);
    }

    /** Drops any earlier player and prepares the given video; playback waits for {@link #start()}. */
    public void setVideoURI(Uri uri) {
        // Releasing first also clears prepared and any pending start, so a start() issued for the
        // previous video does not carry over.
        releasePlayer();
        videoWidth = 0;
        videoHeight = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnVideoSizeChangedListener(sizeListener);
        // If the surface does not exist yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure in setDataSource or prepareAsync goes through the same path as a player
            // error: prepared is cleared and the outer error listener is told.
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            if (callback != null) {
                callback.onPlaybackStarted(mediaPlayer);
            }
            // Refreshes the controls so the button shows pause and the half-second progress
            // polling begins.
            updateControls();
        } else {
            // Playback is deferred until the prepared callback runs.
            startWhenPrepared = true;
        }
    }

    public void pause() {
        // Clearing the deferred start means a pause issued before preparation keeps the video from
        // starting once it is ready.
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        updateControls();
    }

    public void pausePlayback() {
        pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Both flags are reset so the view returns to its starting state.
        prepared = false;
        startWhenPrepared = false;
    }

    private void updateControls() {
        if (controls != null) {
            controls.update();
        }
    }

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Set before the listeners run, so they can already read the duration and call start.
            prepared = true;
            if (callback != null) {
                callback.onPrepared(mp);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (startWhenPrepared) {
                // Cleared before start() so that start, now seeing prepared as true, plays
                // directly instead of deferring again.
                startWhenPrepared = false;
                start();
            }
            updateControls();
        }
    };

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The player has stopped, so update shows the play icon and does not schedule another
            // poll.
            updateControls();
            if (callback != null) {
                callback.onCompletion(mp);
            }
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // After an error the player counts as unprepared: start defers and the queries return
            // 0 until setVideoURI is called again.
            prepared = false;
            // Without an outer listener this returns false, and in that case MediaPlayer goes on
            // to call the completion listener.
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    private final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                callback.onBufferingStarted(mp);
            } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                callback.onBufferingEnded(mp);
            }
            // Returning false leaves the info unhandled. Buffering events are only reported, never
            // consumed.
            return false;
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener sizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    };

    /** Keeps the video's aspect ratio inside the space the parent offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the video size only for an UNSPECIFIED spec; otherwise it takes the
        // size from the spec.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares the aspect ratios by cross-multiplying. For a 1920x1080 video in a
            // 1080x1920 space, 1920*1920 > 1080*1080, so height becomes 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                // For a 1080x1920 video in a 1080x1080 space, the width becomes 1080*1080/1920 =
                // 607.
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stored so that a player created later in setVideoURI can use the surface at once.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            // Detaches the display so the player does not draw into a destroyed surface.
            // surfaceCreated attaches it again later.
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, the view plays nothing until setVideoURI is called again.
        releasePlayer();
    }
}
