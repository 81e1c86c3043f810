package com.google.android.gms.measurement.final_;

/**
 * Task that passes the captured timestamp to final__3 when it runs.
 */
final class cOM9 implements Runnable {
    private final com5 extends__2;
    private final long final__2;

    cOM9(com5 sink, long timestamp) {
        this.extends__2 = sink;
        this.final__2 = timestamp;
    }

    @Override
    public final void run() {
        extends__2.final__3(final__2);
    }
}
