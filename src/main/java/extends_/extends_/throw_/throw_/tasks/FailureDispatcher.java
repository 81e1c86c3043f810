/*
 * Schedules an OnFailureListener call on the executor when the completed task failed;
 * FailureRunnable rechecks the shared listener under lock.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

final class FailureDispatcher<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock = new Object();

    OnFailureListener listener;

    public FailureDispatcher(
            Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Dispatch follows completion, so ruling out success and cancel leaves the case with a
        // stored exception.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureRunnable(this, task));
    }
}
