package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ml;

final class COm5 implements Runnable {
    private final zzay final__2;
    private final Runnable extends__2;

    COm5(zzay handler, Runnable task) {
        this.final__2 = handler;
        this.extends__2 = task;
    }

    /**
     * Hands the wrapped task to throw__2 on executor ml.throw__2 instead of on the calling thread.
     */
    @Override
    public final void run() {
        zzay handler = this.final__2;
        Runnable runnable = this.extends__2;
        ml.throw__2.execute(() -> handler.throw__2(runnable));
    }
}
