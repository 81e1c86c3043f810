/*
 * Carries a name and timestamp so that com5.extends__3 is called with them later, on whichever
 * thread runs this task.
 */
package com.google.android.gms.measurement.final_;

final class Lpt4
implements Runnable {
    private final com5 target;
    private final String name;
    private final long timestamp;

    Lpt4(com5 target, String name, long timestamp) {
        this.target = target;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.extends__3(this.name, this.timestamp);
    }
}
