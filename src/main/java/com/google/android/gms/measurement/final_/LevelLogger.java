/*
 * Each log overload forwards the message and up to three arguments to the delegate's
 * seven-argument log, padding unused argument slots with null so the delegate always receives
 * three. The priority and both flags are set once in the constructor and never change afterwards.
 */
package com.google.android.gms.measurement.final_;

/**
 * Logs messages through a logger with a fixed priority and fixed flags.
 */
public final class LevelLogger {
    private final MeasurementLogger logger;
    private final int priority;
    /**
     * Both flags are passed through unchanged on every call; their effect is decided by
     * MeasurementLogger.log.
     */
    private final boolean skipLocal;
    private final boolean skipForward;

    LevelLogger(MeasurementLogger delegate, int level, boolean skipLocal, boolean skipForward) {
        this.logger = delegate;
        this.priority = level;
        this.skipLocal = skipLocal;
        this.skipForward = skipForward;
    }

    public final void log(String message) {
        this.logger.log(this.priority, this.skipLocal, this.skipForward, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        this.logger.log(this.priority, this.skipLocal, this.skipForward, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        this.logger.log(this.priority, this.skipLocal, this.skipForward, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        this.logger.log(this.priority, this.skipLocal, this.skipForward, message, arg1, arg2, arg3);
    }
}
