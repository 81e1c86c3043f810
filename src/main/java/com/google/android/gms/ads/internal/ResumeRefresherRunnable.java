/*
 * Wraps a zzbl so its resume() can be handed over as a Runnable. The constructor is private, so
 * instances come from create().
 */
package com.google.android.gms.ads.internal;

final class ResumeRefresherRunnable implements Runnable {
    private final zzbl refresher;

    private ResumeRefresherRunnable(zzbl refresher) {
        this.refresher = refresher;
    }

    static Runnable create(zzbl refresher) {
        return new ResumeRefresherRunnable(refresher);
    }

    public final void run() {
        this.refresher.resume();
    }
}
