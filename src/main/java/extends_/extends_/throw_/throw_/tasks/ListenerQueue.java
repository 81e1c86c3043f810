/*
 * Queues task listeners and hands each one to a completed task at most once, polling under lock
 * and calling each listener outside it.
 */
package extends_.extends_.throw_.throw_.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<TResult> {
    private final Object lock = new Object();

    /** @GuardedBy("lock") */
    private Queue<TaskListener<TResult>> listeners;

    /** @GuardedBy("lock") */
    private boolean draining;

    public final void enqueue(TaskListener<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }

    public final void dispatch(Task<TResult> task) {
        TaskListener<TResult> pendingListener;

        synchronized (lock) {
            // A nested or concurrent dispatch returns here; the running loop still picks up
            // listeners added meanwhile.
            if (listeners == null || draining) {
                return;
            }

            draining = true;
        }

        while (true) {
            synchronized (lock) {
                pendingListener = listeners.poll();
                if (pendingListener == null) {
                    draining = false;
                    break;
                }
            }

            // Called outside the lock, so other threads can enqueue while a listener runs.
            pendingListener.onComplete(task);
        }
    }
}
