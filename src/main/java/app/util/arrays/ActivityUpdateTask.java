package app.util.arrays;

import android.app.Activity;

import app.util.wrapper.Wrapper;

final class ActivityUpdateTask extends TaskHost.Task {
    private final Activity activity;
    private final TaskHost.ActivityCallbacks owner;

    ActivityUpdateTask(TaskHost.ActivityCallbacks owner2, Activity activity2) {
        owner2.host.super();
        this.owner = owner2;
        this.activity = activity2;
    }

    @Override
    final void run() {
        this.owner.host.service.onActivityPaused(Wrapper.wrap(this.activity), this.elapsedTimestamp);
    }
}
