package com.google.android.gms.ads.internal;

final class Com6 implements Runnable {
    private final zzbl final__2;

    private Com6(zzbl target) {
        this.final__2 = target;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    static Runnable throw__2(zzbl target) {
        return new Com6(target);
    }

    @Override
    public final void run() {
        this.final__2.pause();
    }
}
