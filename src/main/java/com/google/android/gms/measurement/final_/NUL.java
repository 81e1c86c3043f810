package com.google.android.gms.measurement.final_;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the conditional property query on implements_() with the captured arguments; the result
 * lands in the shared reference.
 */
final class NUL
implements Runnable {
    private final EventLogger else_;
    private final AtomicReference final__2;
    private final String extends__2;
    private final String short_;
    private final String new_;
    private final boolean case_;

    NUL(EventLogger owner, AtomicReference resultRef, String appId, String origin, String eventName, boolean includeDisabled) {
        this.else_ = owner;
        this.final__2 = resultRef;
        this.extends__2 = appId;
        this.short_ = origin;
        this.new_ = eventName;
        this.case_ = includeDisabled;
    }

    @Override
    public final void run() {
        this.else_.core.getServiceClient().throw__14(this.final__2, this.extends__2, this.short_, this.new_, this.case_);
    }
}
