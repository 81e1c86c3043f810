package extends_.extends_.throw_.throw_.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    static {
        // The instance is discarded right away, so this only builds a handler on the main looper.
        new MainThreadExecutor();
    }

    /** Executor that runs tasks directly in the calling thread. */
    static final Executor DIRECT = new DirectExecutor();

    /** Executor that runs tasks in the UI thread. */
    private static final class MainThreadExecutor implements Executor {
        /**
         * The handler posts onto the main looper, so commands run later on the UI thread, never
         * inline.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            handler.post(command);
        }
    }
}
