/*
 * Plays a local video file full screen, taken from the launching intent's data URI, with a toolbar
 * and a playback controller that slide in and out. Each onStart reads the intent, checks that the
 * file exists and has a supported type, then wires listeners into the video view and gives it the
 * file URI. onStop saves the position and whether playback was paused, so the next start seeks
 * back and autoplays only if the video was playing. One shared Handler runs a single hide-controls
 * runnable, posted three seconds after controls appear during playback and removed while a touch
 * or drag should keep them up. Errors show one alert at a time that can offer another app, and the
 * activity finishes when it closes.
 */
package com.galvolix.videoplayer.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.common.util.file.FileUtils;
import app.videoplayer.base.R;
import app.videoplayer.base.util.FileType;
import app.videoplayer.base.util.MediaFormatUtils;

import java.io.File;

public class VideoPlayer extends BaseActivity {
    private ViewGroup controllerView;
    private Toolbar toolbar;

    private GestureDetector gestureDetector;
    private PlaybackControls mediaController;

    EnhancedVideoView videoView;
    private ProgressBar progressBar;

    /**
     * Position from the video view, captured by releasePlayer and sought to on every preparation
     * after the first; onNewIntent resets it to 0.
     */
    private int savedPosition;
    /**
     * Stays true until the first onPrepared, so the first load plays from the start and only later
     * loads seek to savedPosition.
     */
    private boolean firstPrepare = true;
    /**
     * elapsedRealtime of the back press that showed the toast; it starts at 0.
     */
    private long lastBackPressTime;

    private String videoPath;

    /**
     * Mirrors whether FLAG_KEEP_SCREEN_ON is set, so the enable and disable methods touch the
     * window only when the state changes.
     */
    private boolean keepScreenOnEnabled;
    /**
     * Starts false, so the first load autoplays; after that it holds whether the video was already
     * paused when the activity stopped.
     */
    private boolean pausedOnStop;
    /**
     * Changes only when a toolbar animation ends, so a toggle during a running animation acts on
     * the earlier state.
     */
    private boolean toolbarHidden;
    /**
     * The single alert owned by showAlertDialog, which dismisses it before building a new one;
     * onStop also dismisses it.
     */
    private AlertDialog dialog;

    /**
     * Created with the activity on the main thread, so its runnables may animate views.
     */
    Handler handler = new Handler();

    /**
     * Uses a 700 ms slide; hideControls also removes any other pending copy of this runnable.
     */
    Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls(700);
        }
    };

    /**
     * The position must be read before pausing so a later prepare can seek back to it; the screen
     * is then allowed to turn off again.
     */
    private void releasePlayer() {
        savedPosition = videoView.getCurrentPosition();
        videoView.pausePlayback();
        disableKeepScreenOn();
    }

    private void enableKeepScreenOn() {
        if (!keepScreenOnEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOnEnabled = true;
        }
    }

    /**
     * A null or empty path stops at the first test, before new File(path) is built, so null gives
     * false rather than an exception.
     */
    private boolean isPlayableFile(String videoPath) {
        return !TextUtils.isEmpty(videoPath) && new File(videoPath).exists() && MediaFormatUtils.isSupportedForPlayback(FileType.getFileType(new File(videoPath)));
    }

    /**
     * While playing, a hide is queued three seconds ahead; when paused, any queued hide is
     * cancelled so the controls stay. A duration of 0 moves the views at once.
     */
    private void showControls(long duration) {
        if (videoView.isPlaying()) {
            handler.postDelayed(hideControlsRunnable, 3000);
        } else {
            handler.removeCallbacks(hideControlsRunnable);
        }
        toolbar.animate().translationY(0).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toolbarHidden = false;
            }
        }).start();
        controllerView.animate().translationY(0).setDuration(duration).start();
    }

    /**
     * Public entry point; the path must be non-null because it is wrapped in a File.
     */
    public static void startPlayer(Context context, String path, String title) {
        context.startActivity(createIntent(context, path, title));
    }

    /**
     * Either button dismisses the dialog, so the dismiss listener finishes the activity whether or
     * not another app was chosen. The spinner is hidden because no preparation will follow.
     */
    private void showPlaybackError(final String path) {
        showAlertDialog(VideoPlayer.this, R.string.vp_error_playing_video_message, android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                PackageManager packageManager = VideoPlayer.this.getPackageManager();
                Intent externalIntent = path != null ? VideoPlayer.this.createExternalIntent(packageManager, path) : null;
                // The chooser is started only when there is a path and some activity resolves the
                // intent. Otherwise the dialog just closes and the activity finishes.
                if (externalIntent != null && externalIntent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(externalIntent, getString(R.string.vp_open_with)));
                }
            }
        }, android.R.string.no, null, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                VideoPlayer.this.finish();
            }
        });
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Called on each confirmed single tap; both directions use a 700 ms slide.
     */
    private void toggleControls() {
        if (toolbarHidden) {
            showControls(700);
        } else {
            hideControls(700);
        }
    }

    private void disableKeepScreenOn() {
        if (keepScreenOnEnabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOnEnabled = false;
        }
    }

    /**
     * Passes -1 as the last argument of buildIntent.
     */
    private static Intent createIntent(Context context, String path, String title) {
        return buildIntent(context, path, title, -1);
    }

    /**
     * Sets the data to a file URI of the path and the title as EXTRA_TITLE, the two values
     * loadVideoFromIntent reads back.
     */
    private static Intent buildIntent(Context context, String path, String title, int i) {
        return new Intent(context, VideoPlayer.class).setData(Uri.fromFile(new File(path))).putExtra(Intent.EXTRA_TITLE, title);
    }

    /**
     * Runs on every onStart. The controls jump out of view first, then a missing data URI gets an
     * alert that finishes the activity. Otherwise the URI becomes a file path, and the title falls
     * back to a default when the extra is empty.
     */
    private void loadVideoFromIntent() {
        hideControls(0);
        Uri data = getIntent().getData();
        if (data == null) {
            showAlertDialog(VideoPlayer.this, R.string.vp_unable_playing_video, android.R.string.ok, null, 0, null, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    VideoPlayer.this.finish();
                }
            });
            return;
        }
        videoPath = FileUtils.getPath(this, data);
        // This also covers paths that FileUtils cannot resolve, since an empty or null path fails
        // the check.
        if (!isPlayableFile(videoPath)) {
            showPlaybackError(videoPath);
            return;
        }
        String title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        setToolbarTitle(TextUtils.isEmpty(title) ? getString(R.string.vp_default_player_title) : title);
        setupPlayer(!pausedOnStop);
    }

    /**
     * The spinner is hidden once the video is prepared, playing or done buffering. Playback start
     * resets the three-second hide timer, the end of buffering brings the controls back, and
     * reaching the end finishes the activity.
     */
    private EnhancedVideoView.VideoViewCallback videoViewCallback = new EnhancedVideoView.VideoViewCallback() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onControlsVisibilityChanged(boolean isVisible) {

        }

        @Override
        public void onPlaybackStarted(MediaPlayer mp) {
            progressBar.setVisibility(View.INVISIBLE);
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 3000);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            finish();
        }

        @Override
        public void onBufferingStarted(MediaPlayer mp) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingEnded(MediaPlayer mp) {
            progressBar.setVisibility(View.INVISIBLE);
            showControls(700);
        }

    };

    private Intent createExternalIntent(PackageManager packageManager, String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(path);
        intent.setDataAndType(getFileUri(file, this), "video/*");
        if (intent.resolveActivity(packageManager) == null) {
            intent.setDataAndType(getFileUri(file, this), "*/*");
        }
        // setFlags replaces all flags, so the read grant is added after it; the grant lets the
        // receiving app open the content URI.
        intent.setFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT : Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The authority is the package name plus ".fileprovider" and must match a FileProvider
     * declared with that authority. A null file gives null.
     */
    public static Uri getFileUri(File file, Context context) {
        if (file != null) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return null;
    }

    /**
     * The toolbar moves up and the controller moves down by the toolbar_height dimension. A queued
     * hide is cancelled first so it cannot run again after this one.
     */
    private void hideControls(long duration) {
        int toolbarOffset = getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
        int controllerOffset = getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
        handler.removeCallbacks(hideControlsRunnable);
        toolbar.animate().translationY(-toolbarOffset).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                toolbarHidden = true;
            }
        }).start();
        controllerView.animate().translationY(controllerOffset).setDuration(duration).start();
    }

    private void setupPlayer(final boolean play) {
        // Checked again because this is the point where the view is given the path.
        if (isPlayableFile(videoPath)) {
            videoView.setVideoViewCallback(videoViewCallback);
            // Returning true marks the error as handled here; the screen may sleep, the controls
            // vanish at once and the error alert appears.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    disableKeepScreenOn();
                    hideControls(0);
                    showPlaybackError(videoPath);
                    return true;
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Restore the saved position after the first preparation
                    if (!firstPrepare) {
                        videoView.seekTo(savedPosition);
                    }
                    firstPrepare = false;
                    // false when the video was paused at stop, so it is prepared and repositioned
                    // but left paused.
                    if (play) {
                        videoView.start();
                    }
                }
            });
            // Listeners are set before the URI so they are in place when preparation reports back.
            videoView.requestFocus();
            videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
            enableKeepScreenOn();
        } else {
            disableKeepScreenOn();
            hideControls(0);
            showPlaybackError(videoPath);
        }
    }

    /**
     * Only builds the views and listeners; the video itself is loaded in onStart.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vp_video_player);

        this.toolbar = setupToolbar();

        if (toolbar != null) {
            // 170 out of 255 makes the toolbar partly see-through over the video.
            toolbar.getBackground().setAlpha(170);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        final View view = findViewById(R.id.root);

        // Fed by onTouchEvent; only a confirmed single tap, not part of a double tap, toggles the
        // controls.
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControls();
                return true;
            }
        });
        videoView = findViewById(R.id.videoView);
        mediaController = new PlaybackControls(this);

        mediaController.setAnchorView(view);
        mediaController.setOnSeekListener(new PlaybackControls.OnSeekListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showControls(0);
                // Removed after showControls, which posts a hide while playing, so the controls
                // stay for the whole drag.
                handler.removeCallbacks(hideControlsRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag, auto-hide resumes only if the video is playing; when paused the
                // controls stay.
                if (videoView != null && videoView.isPlaying()) {
                    handler.postDelayed(hideControlsRunnable, 3000);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        // Any touch on the controller shows it at once and cancels a queued hide; returning true
        // consumes the event.
        mediaController.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                handler.removeCallbacks(hideControlsRunnable);
                showControls(0);
                return true;
            }
        });

        controllerView = findViewById(R.id.controller_view);
        controllerView.addView(mediaController);
        videoView.setMediaController(mediaController);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the position and clears the keep-screen-on flag once more.
        releasePlayer();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Back must be pressed twice within two seconds to leave
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Example: a press at 10000 with lastBackPressTime 0 differs by more than 2000, so it
            // is stored, the toast shows and the key is consumed. A press at 11500 differs by 1500
            // and goes to the default handling.
            if (elapsedRealtime - lastBackPressTime > 2000) {
                lastBackPressTime = elapsedRealtime;
                Toast.makeText(getApplicationContext(), R.string.vp_press_back_again, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * loadVideoFromIntent reads getIntent(), so loads after this use the new data. firstPrepare
     * stays false, so the new video seeks to position 0.
     */
    @Override
    public void onNewIntent(Intent intent) {
        releasePlayer();
        savedPosition = 0;
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadVideoFromIntent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the controls over 700 ms.
        hideControls(700);

        if (dialog != null) {
            dialog.dismiss();
        }

        // Must be read before releasePlayer pauses the view, or it would always come out true.
        pausedOnStop = !videoView.isPlaying();
        releasePlayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Nothing is shown if the activity is null or finishing or messageId is 0, and a button text
     * of 0 leaves that button out. Dismissing the previous dialog runs its own dismiss listener,
     * which may call finish.
     */
    public void showAlertDialog(Activity activity, int messageId, int positiveButtonText, final DialogInterface.OnClickListener positiveClickListener, int negativeButtonText, final DialogInterface.OnClickListener negativeClickListener, final DialogInterface.OnDismissListener dismissListener) {
        if (activity != null && !activity.isFinishing() && messageId != 0) {
            if (dialog != null) {
                dialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_MinWidth);

            builder.setMessage(messageId);
            if (positiveButtonText != 0) {
                builder.setPositiveButton(positiveButtonText, positiveClickListener);
            }
            if (negativeButtonText != 0) {
                builder.setNegativeButton(negativeButtonText, negativeClickListener);
            }

            dialog = builder.create();
            dialog.setOnDismissListener(dismissListener);
            // If the activity is already finishing, the dialog is not shown and the dismiss
            // listener is called directly, so any finish path it holds still runs.
            if (!isFinishing()) {
                dialog.show();
            } else if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }
    }
}
