/*
 * Runs on the dispatcher's executor and calls the canceled listener while holding the dispatcher's
 * lock, skipping the call when the listener is null.
 */
package extends_.extends_.throw_.throw_.tasks;

/** Runnable that calls the user's {@link OnCanceledListener#onCanceled()} method. */
final class CanceledRunnable implements Runnable {
    private final CanceledDispatcher owner;

    CanceledRunnable(CanceledDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onCanceled();
            }
        }
    }
}
