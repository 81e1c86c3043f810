/*
 * Runs when an activity is paused: forwards the wrapped activity and this task's elapsedTimestamp
 * to the host's service.
 */
package app.util.arrays;

import android.app.Activity;

import app.util.wrapper.Wrapper;

final class ActivityPausedTask extends TaskHost.Task {
    private final Activity activity;
    private final TaskHost.ActivityCallbacks owner;

    ActivityPausedTask(TaskHost.ActivityCallbacks owner, Activity activity) {
        // Task is an inner class of TaskHost, so its constructor needs the enclosing host
        // instance.
        owner.host.super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    final void run() {
        this.owner.host.service.onActivityPaused(Wrapper.wrap(this.activity), this.elapsedTimestamp);
    }
}
