/*
 * A TaskHost task that, when run, reports an activity and its screen name and class to the host's
 * service as the current screen, together with the task's timestamp.
 */
package app.util.arrays;

import android.app.Activity;

import app.util.wrapper.Wrapper;

final class SetCurrentScreenTask extends TaskHost.Task {
    private final Activity activity;
    private final String screenName;
    private final String screenClass;
    private final TaskHost host;

    SetCurrentScreenTask(TaskHost host, Activity activity, String screenName, String screenClass) {
        // Task is an inner class of TaskHost, so host.super() binds the given host as the
        // enclosing instance.
        host.super();
        this.host = host;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void run() {
        // The timestamp field is inherited from Task, and the activity goes through Wrapper.wrap
        // before it reaches the service.
        this.host.service.setCurrentScreen(Wrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
