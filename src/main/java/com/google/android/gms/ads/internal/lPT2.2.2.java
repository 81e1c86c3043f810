package com.google.android.gms.ads.internal;

final class lPT2 implements Runnable {
    private final zzbl final__2;

    private lPT2(zzbl refresher) {
        this.final__2 = refresher;
    }

    /**
     * Factory for a runnable that resumes the given refresher.
     */
    static Runnable throw__2(zzbl refresher) {
        return new lPT2(refresher);
    }

    public final void run() {
        this.final__2.resume();
    }
}
