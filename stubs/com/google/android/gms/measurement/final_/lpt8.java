// Stand-in for Play services' measurement delayed task: the base the delayed tasks extend and
// the scheduled-time field Com2 reads and clears.
package com.google.android.gms.measurement.final_;

abstract class lpt8 {
    private volatile long scheduledAt;

    lpt8(LPT6 component) {
    }

    abstract void final__2();

    final boolean extends__2() {
        return scheduledAt != 0;
    }

    static long access$000(lpt8 task, long value) {
        task.scheduledAt = value;
        return value;
    }
}
