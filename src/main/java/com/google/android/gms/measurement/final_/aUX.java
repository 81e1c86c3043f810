package com.google.android.gms.measurement.final_;

/**
 * Captures the event name and timestamp so the delegated call can run later, typically on another
 * thread.
 */
final class aUX implements Runnable {
    private final com5 short_;
    private final String final__2;
    private final long extends__2;

    aUX(com5 target, String eventName, long timestamp) {
        this.short_ = target;
        this.final__2 = eventName;
        this.extends__2 = timestamp;
    }

    @Override
    public final void run() {
        this.short_.short__2(this.final__2, this.extends__2);
    }
}
