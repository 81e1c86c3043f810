package com.google.android.gms.measurement.final_;

final class COM1 implements Runnable {
    private final COm9 extends__2;
    private final boolean final__2;

    COM1(COm9 owner, boolean enabled) {
        this.extends__2 = owner;
        this.final__2 = enabled;
    }

    @Override
    public final void run() {
        // Passes the flag captured at construction, so its value is fixed when the task is
        // created.
        this.extends__2.throw__2.throw__25(this.final__2);
    }
}
