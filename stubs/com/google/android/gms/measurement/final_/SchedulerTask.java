// Stand-in for Play services' measurement scheduler task: a FutureTask ordered by queue priority
// that logs its failure.
package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

final class SchedulerTask<V> extends FutureTask<V> implements Comparable<SchedulerTask<?>> {
    private static final AtomicLong SEQUENCE = new AtomicLong(Long.MIN_VALUE);
    private final TaskScheduler scheduler;
    private final long sequence = SEQUENCE.getAndIncrement();
    final boolean urgent;
    private final String failureMessage;

    SchedulerTask(TaskScheduler scheduler, Callable<V> callable, boolean urgent, String failureMessage) {
        super(callable);
        this.scheduler = scheduler;
        this.urgent = urgent;
        this.failureMessage = failureMessage;
    }

    SchedulerTask(TaskScheduler scheduler, Runnable runnable, boolean urgent, String failureMessage) {
        super(runnable, null);
        this.scheduler = scheduler;
        this.urgent = urgent;
        this.failureMessage = failureMessage;
    }

    @Override
    protected void setException(Throwable t) {
        scheduler.getLogger().error().log(failureMessage, t);
        super.setException(t);
    }

    @Override
    public int compareTo(SchedulerTask<?> other) {
        if (urgent != other.urgent) return urgent ? -1 : 1;
        return Long.compare(sequence, other.sequence);
    }
}
