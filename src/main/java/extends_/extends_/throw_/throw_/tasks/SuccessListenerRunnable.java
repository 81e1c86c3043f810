/*
 * Calls the OnSuccessListener with the completed task while holding the dispatcher's lock, and
 * skips the call when the listener is null at run time.
 */
package extends_.extends_.throw_.throw_.tasks;

/** Runnable that calls the user's {@link OnSuccessListener#onComplete(Task)} method. */
final class SuccessListenerRunnable implements Runnable {
    private final OnSuccessDispatcher owner;
    private final Task task;

    SuccessListenerRunnable(OnSuccessDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
