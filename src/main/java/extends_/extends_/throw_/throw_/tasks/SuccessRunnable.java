/*
 * Passes the task's result to the success callback while holding the dispatcher's lock;
 * SuccessCallbackDispatcher only schedules this for successful tasks, so getResult returns rather
 * than throws.
 */
package extends_.extends_.throw_.throw_.tasks;

/** Runnable that calls the appropriate user callback on success. */
final class SuccessRunnable implements Runnable {

    private final SuccessCallbackDispatcher owner;

    private final Task task;

    SuccessRunnable(SuccessCallbackDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.callback != null) {
                owner.callback.onSuccess(task.getResult());
            }
        }
    }
}
