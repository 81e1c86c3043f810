package com.google.android.gms.measurement.final_;

/**
 * When run, passes the boolean captured at construction to throw__25 on the owner's throw__2
 * field.
 */
final class COM1 implements Runnable {
    private final COm9 owner;
    private final boolean enabled;

    COM1(COm9 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.owner.throw__2.throw__25(this.enabled);
    }
}
