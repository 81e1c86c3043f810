package app.util.arrays;

import android.app.Activity;

import app.util.wrapper.Wrapper;

final class EventLogTask extends TaskHost.Task {
    private final Activity activity;
    private final String eventName;
    private final String eventParam;
    private final TaskHost service;

    EventLogTask(TaskHost service2, Activity activity2, String eventName2, String str) {
        service2.super();
        this.service = service2;
        this.activity = activity2;
        this.eventName = eventName2;
        this.eventParam = str;
    }

    @Override
    final void run() {
        this.service.service.setCurrentScreen(Wrapper.wrap(this.activity), this.eventName, this.eventParam, this.timestamp);
    }
}
