package com.google.android.gms.measurement.final_;

/**
 * Logs messages through a logger with a fixed priority and fixed flags.
 */
public final class CON {
    private final Lpt2 short_;
    private final int throw__2;
    private final boolean final__2;
    private final boolean extends__2;

    CON(Lpt2 delegate, int level, boolean allowDebug, boolean allowVerbose) {
        this.short_ = delegate;
        this.throw__2 = level;
        this.final__2 = allowDebug;
        this.extends__2 = allowVerbose;
    }

    public final void throw__2(String message) {
        this.short_.throw__7(this.throw__2, this.final__2, this.extends__2, message, null, null, null);
    }

    public final void throw__3(String message, Object arg1) {
        this.short_.throw__7(this.throw__2, this.final__2, this.extends__2, message, arg1, null, null);
    }

    public final void throw__4(String message, Object arg1, Object arg2) {
        this.short_.throw__7(this.throw__2, this.final__2, this.extends__2, message, arg1, arg2, null);
    }

    public final void throw__5(String message, Object arg1, Object arg2, Object arg3) {
        this.short_.throw__7(this.throw__2, this.final__2, this.extends__2, message, arg1, arg2, arg3);
    }
}
