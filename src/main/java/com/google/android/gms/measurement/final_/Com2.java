package com.google.android.gms.measurement.final_;

final class Com2 implements Runnable {
    private final lpt8 extends__2;
    private final LPT6 final__2;

    Com2(lpt8 task, LPT6 component) {
        extends__2 = task;
        final__2 = component;
    }

    @Override
    public final void run() {
        final__2.final__2();
        // re-post to the worker thread when not already running on it
        if (cON.throw__2()) {
            final__2.getScheduler().post(this);
            return;
        }
        // The flag is read before access$000 resets it with 0. So final__2 runs only if the task
        // was still pending when this executes.
        boolean wasScheduled = this.extends__2.extends__2();
        lpt8.access$000(this.extends__2, 0L);
        if (wasScheduled) {
            this.extends__2.final__2();
        }
    }
}
