/*
 * Schedules an OnSuccessListener call on the executor for every completed task, with no check for
 * success, failure or cancel, passing the whole task to the listener's onComplete.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

final class OnSuccessDispatcher<TResult> implements TaskListener<TResult> {

    private final Executor executor;
    final Object lock = new Object();

    OnSuccessListener<TResult> listener;

    public OnSuccessDispatcher(
            Executor executor, OnSuccessListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // A null listener means there is nothing to schedule; SuccessListenerRunnable rechecks it
        // under this lock.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new SuccessListenerRunnable(this, task));
    }
}
