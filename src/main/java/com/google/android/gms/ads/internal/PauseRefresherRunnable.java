/*
 * Wraps a zzbl so a call to its pause() can be passed around as a Runnable. create() is the only
 * way to build one.
 */
package com.google.android.gms.ads.internal;

final class PauseRefresherRunnable implements Runnable {
    private final zzbl refresher;

    private PauseRefresherRunnable(zzbl target) {
        this.refresher = target;
    }

    static Runnable create(zzbl target) {
        return new PauseRefresherRunnable(target);
    }

    @Override
    public final void run() {
        this.refresher.pause();
    }
}
