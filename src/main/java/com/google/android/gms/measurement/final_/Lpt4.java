package com.google.android.gms.measurement.final_;

/**
 * Defers a call to com5.extends__3 with the captured name and timestamp onto whatever runs this
 * task.
 */
final class Lpt4
implements Runnable {
    private final com5 short_;
    private final String final__2;
    private final long extends__2;

    Lpt4(com5 target, String name, long timestamp) {
        this.short_ = target;
        this.final__2 = name;
        this.extends__2 = timestamp;
    }

    @Override
    public final void run() {
        this.short_.extends__3(this.final__2, this.extends__2);
    }
}
