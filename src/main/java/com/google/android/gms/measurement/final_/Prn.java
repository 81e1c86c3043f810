/*
 * Captures an event name, origin, value and timestamp so that EventLogger.throw__13 runs later on
 * whatever thread executes this task.
 */
package com.google.android.gms.measurement.final_;

final class Prn implements Runnable {
    private final EventLogger case_;
    private final String final__2;
    private final String extends__2;
    private final Object short_;
    private final long new_;

    Prn(EventLogger target, String eventName, String origin, Object value, long timestamp) {
        this.case_ = target;
        this.final__2 = eventName;
        this.extends__2 = origin;
        this.short_ = value;
        this.new_ = timestamp;
    }

    @Override
    public final void run() {
        // Forwards the stored references unchanged and unchecked, so a null argument reaches
        // throw__13 as given.
        this.case_.throw__13(this.final__2, this.extends__2, this.short_, this.new_);
    }
}
