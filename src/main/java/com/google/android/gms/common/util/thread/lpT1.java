package com.google.android.gms.common.util.thread;

import android.os.Process;

final class lpT1 implements Runnable {
    private final Runnable final__2;
    private final int extends__2;

    public lpT1(Runnable runnable, int i) {
        this.final__2 = runnable;
        this.extends__2 = i;
    }

    @Override
    public final void run() {
        // Sets the priority of the thread running this task, before the wrapped task starts.
        Process.setThreadPriority(this.extends__2);
        this.final__2.run();
    }
}
