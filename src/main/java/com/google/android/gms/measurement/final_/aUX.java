/*
 * Defers a call to com5.short__2 with the name and timestamp captured at construction, running it
 * on whichever thread executes this Runnable.
 */
package com.google.android.gms.measurement.final_;

final class aUX implements Runnable {
    private final com5 target;
    private final String name;
    private final long timestamp;

    aUX(com5 target, String name, long timestamp) {
        this.target = target;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.short__2(this.name, this.timestamp);
    }
}
