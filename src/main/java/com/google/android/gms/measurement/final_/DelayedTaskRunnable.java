package com.google.android.gms.measurement.final_;

final class DelayedTaskRunnable implements Runnable {
    private final DelayedTask task;
    private final ComponentEnvironment component;

    DelayedTaskRunnable(DelayedTask task, ComponentEnvironment component) {
        this.task = task;
        this.component = component;
    }

    @Override
    public final void run() {
        // This call runs on every pass, including the one that re-posts. When the task starts on
        // the main thread, it therefore runs twice.
        component.final__2();
        // re-post to the worker thread when not already running on it
        if (cON.isMainThread()) {
            // The same instance is re-posted, so the later run works on the same task and
            // component.
            component.getScheduler().post(this);
            return;
        }
        // The flag is read before setScheduledAt resets it to 0. So runDelayed runs only if the task
        // was still pending when this executes.
        boolean wasScheduled = this.task.isScheduled();
        DelayedTask.setScheduledAt(this.task, 0L);
        if (wasScheduled) {
            this.task.runDelayed();
        }
    }
}
