package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

/** Executor that runs the task in the calling thread. */
final class DirectExecutor implements Executor {
    /**
     * Runs the command synchronously, so exceptions propagate to the caller.
     */
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
