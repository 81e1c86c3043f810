/*
 * Runnable that calls target's final__3 with the timestamp captured at construction, on whichever
 * thread runs it.
 */
package com.google.android.gms.measurement.final_;

final class cOM9 implements Runnable {
    private final com5 target;
    private final long timestamp;

    cOM9(com5 target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        target.final__3(timestamp);
    }
}
