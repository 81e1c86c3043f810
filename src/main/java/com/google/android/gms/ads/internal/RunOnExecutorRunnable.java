/*
 * Running it does not run task directly. It submits a lambda to ml.throw__2, and that lambda calls
 * handler.throw__2(task).
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ml;

final class RunOnExecutorRunnable implements Runnable {
    private final zzay handler;
    private final Runnable task;

    RunOnExecutorRunnable(zzay handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        ml.throw__2.execute(() -> this.handler.throw__2(this.task));
    }
}
