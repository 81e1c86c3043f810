/*
 * Wraps a Runnable so that running it first sets the calling thread's priority through
 * Process.setThreadPriority and then runs the wrapped task on that same thread.
 */
package com.google.android.gms.common.util.thread;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int i) {
        this.runnable = runnable;
        this.priority = i;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
