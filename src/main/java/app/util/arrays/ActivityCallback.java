/*
 * A queued service task that, when run, asks the outer client's service to save the state of one
 * activity, passing the wrapped activity, the result listener and the task's inherited timestamp.
 */
package app.util.arrays;

import android.app.Activity;

import app.util.wrapper.Wrapper;

final class ActivityCallback
        extends ApiClient.ServiceTask
{
    private final ApiClient.ActivityCallbacks owner;
    private final Activity activity;
    private final ApiClient.ResultListener listener;

    ActivityCallback(final ApiClient.ActivityCallbacks callbacks, final Activity activity, final ApiClient.ResultListener listener) {
        callbacks.outer.super();
        this.owner = callbacks;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    final void run() {
        this.owner.outer.service.saveActivityState(Wrapper.wrap(this.activity), this.listener, this.timestamp);
    }
}
