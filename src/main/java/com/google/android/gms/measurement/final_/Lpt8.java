package com.google.android.gms.measurement.final_;

import android.content.ComponentName;

/**
 * Hands the component name to the connector's owner on the thread that runs this task.
 */
final class Lpt8
implements Runnable {
    private final LpT4 extends__2;
    private final ComponentName final__2;

    Lpt8(LpT4 connector, ComponentName componentName) {
        this.extends__2 = connector;
        this.final__2 = componentName;
    }

    @Override
    public final void run() {
        this.extends__2.extends__2.throw__4(this.final__2);
    }
}
