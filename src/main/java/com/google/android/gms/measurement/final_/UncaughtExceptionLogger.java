/*
 * Uncaught-exception handler that sends any throwable escaping a thread to the scheduler's error
 * logger, tagged with the name that the constructor requires to be non-null.
 */
package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    private final TaskScheduler scheduler;
    private final String name;

    public UncaughtExceptionLogger(TaskScheduler scheduler, String name) {
        this.scheduler = scheduler;
        Preconditions.checkNotNull(name);
        this.name = name;
    }

    /**
     * Synchronized, so failures on several threads sharing this handler are logged one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.scheduler.getLogger().error().log(this.name, throwable);
    }
}
