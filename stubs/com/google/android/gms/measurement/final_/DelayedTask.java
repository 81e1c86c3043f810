// Stand-in for Play services' measurement delayed task: the base the delayed tasks extend and
// the scheduled-time field DelayedTaskRunnable reads and clears.
package com.google.android.gms.measurement.final_;

abstract class DelayedTask {
    private volatile long scheduledAt;

    DelayedTask(ComponentEnvironment component) {
    }

    abstract void runDelayed();

    final boolean isScheduled() {
        return scheduledAt != 0;
    }

    static long setScheduledAt(DelayedTask task, long value) {
        task.scheduledAt = value;
        return value;
    }
}
