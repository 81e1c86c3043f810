/*
 * Schedules an OnSuccessCallback call on the executor only when the completed task succeeded;
 * SuccessRunnable then passes the result while holding the shared lock.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.concurrent.Executor;

final class SuccessCallbackDispatcher<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock = new Object();

    OnSuccessCallback<? super TResult> callback;

    public SuccessCallbackDispatcher(
            Executor executor,
            OnSuccessCallback<? super TResult> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Failed and canceled tasks are skipped, so SuccessRunnable's getResult returns the result
        // instead of throwing.
        if (!task.isSuccessful()) {
            return;
        }

        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }
        executor.execute(new SuccessRunnable(this, task));
    }
}
