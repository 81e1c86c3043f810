package extends_.final_.final_.media;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.media.converter.shell.CommandChain;
import app.media.converter.shell.FfmpegManager;
import app.media.converter.shell.MediaInfo;
import app.media.converter.shell.ShellListener;
import extends_.final_.final_.logging.LogUtils;

/**
 * Runs ffmpeg for the screens: probes input files off the main thread and runs command chains.
 */
public class ThumbnailExtractor {

    public interface MediaInfoListener {
        /**
         * The infos arrive in the order of the paths passed to loadMediaInfo.
         */
        void onSuccess(MediaInfo... infos);

        void onFailure();
    }

    /**
     * Probes each path with ffmpeg on a worker thread and answers on the main thread with one
     * MediaInfo per path (fields stay null for a file ffmpeg can't read); onFailure when ffmpeg
     * itself can't be prepared or run.
     */
    public static void loadMediaInfo(final Activity activity, final MediaInfoListener listener, final String... paths) {
        // Results are posted here so that listener calls always run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaInfo[] infos = null;
                // One failing probe discards every result: the listener gets onFailure, never a
                // partial array.
                try {
                    FfmpegManager manager = FfmpegManager.getInstance(activity.getApplicationContext());
                    MediaInfo[] probed = new MediaInfo[paths.length];
                    for (int i = 0; i < paths.length; i++) {
                        probed[i] = manager.probeMedia(new MediaInfo(paths[i]));
                    }
                    infos = probed;
                } catch (Throwable t) {
                    LogUtils.info("ThumbnailExtractor", "probe failed: " + t);
                }
                final MediaInfo[] result = infos;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A finishing activity gets neither callback, so the listener may never be
                        // called.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (result == null) {
                            listener.onFailure();
                        } else {
                            listener.onSuccess(result);
                        }
                    }
                });
            }
        }, "ThumbnailExtractor").start();
    }

    /**
     * Runs the chain with the app's ffmpeg on the calling thread and returns its exit code.
     */
    public static int executeCommand(Context context, CommandChain chain, ShellListener listener) {
        // The calling thread is held until the chain has ended.
        return FfmpegManager.getInstance(context).runCommandChain(chain, listener);
    }
}
