/*
 * Captures the arguments of one event-logging call so the call can run later as a Runnable; run
 * passes them unchanged, in the same order, to the service's logEvent.
 */
package com.google.android.gms.measurement.final_;

import android.os.Bundle;

final class DeferredEventTask implements Runnable {

    private final String app;
    private final boolean auth;
    private final Bundle content;
    private final boolean internal;
    private final String name;
    private final String origin;
    private final boolean realtime;
    private final ApiService service;
    private final long time;

    DeferredEventTask(ApiService service, String origin, String name, long time, Bundle content, boolean auth, boolean internal, boolean realtime, String app) {
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.time = time;
        // The Bundle reference is stored, not copied, so any change made to it before run executes
        // is what gets logged.
        this.content = content;
        this.auth = auth;
        this.internal = internal;
        this.realtime = realtime;
        this.app = app;
    }

    @Override
    public final void run() {
        this.service.logEvent(this.origin, this.name, this.time, this.content, this.auth, this.internal, this.realtime, this.app);
    }
}
