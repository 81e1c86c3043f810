// Stand-in for Play services' measurement delayed task (zzaa): posts final__2() on the main looper
// after a delay.
package com.google.android.gms.measurement.final_;

import android.os.Handler;
import android.os.Looper;

abstract class lpt8 {
    private static volatile Handler handler;
    private final LPT6 component;
    private final Runnable runner;
    private volatile long scheduledAt;

    lpt8(LPT6 component) {
        this.component = component;
        this.runner = new Com2(this, component);
    }

    abstract void final__2();

    final boolean extends__2() {
        return scheduledAt != 0;
    }

    static long access$000(lpt8 task, long value) {
        task.scheduledAt = value;
        return value;
    }

    final void throw__2(long delayMillis) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        scheduledAt = component.extends__2().throw__2();
        handler.postDelayed(runner, delayMillis);
    }
}
