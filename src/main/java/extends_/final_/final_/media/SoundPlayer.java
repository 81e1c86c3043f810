/*
 * Plays feedback according to flags set through the setters. updatePlayer must run after the sound
 * or release flags change, because play only starts a player that was prepared earlier. The single
 * MediaPlayer is owned here and is released before a new one is created.
 */
package extends_.final_.final_.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * Plays the default notification sound and a short vibration, e.g. when a batch has finished.
 */
public class SoundPlayer {

    private static final long VIBRATE_MS = 300;

    private final Context context;
    private boolean soundEnabled;
    private boolean vibrateEnabled;
    private boolean releaseOnComplete;
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        // The application context keeps a long-lived instance from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setReleaseOnComplete(boolean releaseOnComplete) {
        this.releaseOnComplete = releaseOnComplete;
    }

    /** Prepares a player for the sound (releasing an earlier one); none when the sound is off or can't be read. */
    public void updatePlayer() {
        release();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The earlier player has already been released, so with sound off or no default sound
        // there is no player at all.
        if (!soundEnabled || sound == null) {
            return;
        }
        // MediaPlayer.create returns null when the sound can't be prepared, which is why the next
        // check is needed.
        player = MediaPlayer.create(context, sound);
        if (player != null && releaseOnComplete) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Once this runs, play has nothing to start until updatePlayer is called
                    // again.
                    release();
                }
            });
        }
    }

    public void play() {
        if (soundEnabled && player != null) {
            player.start();
        }
        // Vibration does not depend on the player, so it still runs when there is no sound.
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
