package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

/**
 * When run, calls throw__3(request, mode) on the loader under its lock; the mode is fixed at
 * construction.
 */
final class AdLoaderModeRequestRunnable implements Runnable {
    private final zzah loader;
    private final qr0 request;
    private final int mode;

    AdLoaderModeRequestRunnable(zzah handler, qr0 request, int mode) {
        this.loader = handler;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Holds the loader's lock, so throw__3 never overlaps other code locking that same
        // object.
        synchronized (this.loader.lock) {
            this.loader.throw__3(this.request, this.mode);
        }
    }
}
