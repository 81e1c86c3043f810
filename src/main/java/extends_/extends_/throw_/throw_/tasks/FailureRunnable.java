/*
 * Calls the failure listener with the task's exception while holding the dispatcher's lock, and
 * skips the call when the listener is null at run time.
 */
package extends_.extends_.throw_.throw_.tasks;

/** Runnable that calls the appropriate user callback on failure. */
final class FailureRunnable implements Runnable {

    private final FailureDispatcher owner;

    private final Task task;

    FailureRunnable(FailureDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onFailure(task.getException());
            }
        }
    }
}
