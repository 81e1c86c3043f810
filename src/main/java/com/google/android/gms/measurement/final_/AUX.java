package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

final class AUX implements Thread.UncaughtExceptionHandler {
    private final COn final__2;
    private final String throw__2;

    public AUX(COn taskScheduler, String name) {
        this.final__2 = taskScheduler;
        Preconditions.checkNotNull(name);
        this.throw__2 = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        // Synchronized so that failures on several threads are reported one at a time, each tagged
        // with this handler's name.
        this.final__2.short_().byte_().throw__3(this.throw__2, throwable);
    }
}
