/*
 * A task listener that schedules an OnCanceledListener call on the given executor, only when the
 * completed task was canceled.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

final class CanceledDispatcher<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock = new Object();

    OnCanceledListener listener;

    public CanceledDispatcher(
            Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isCanceled()) {
            return;
        }

        // This check only avoids scheduling needless work; CanceledRunnable checks the listener
        // again under the same lock, because the executor may run it later.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CanceledRunnable(this));
    }
}
