package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class AdLoaderRequestRunnable implements Runnable {
    private final zzah loader;
    private final qr0 request;

    AdLoaderRequestRunnable(zzah handler, qr0 request) {
        this.loader = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        // Holds the loader's lock. If h0() is true, throw__2 runs; otherwise throw__3 runs
        // with 1.
        synchronized (this.loader.lock) {
            // h0() is read inside the lock, so other code holding the same lock cannot change its
            // answer before the chosen call runs.
            if (this.loader.h0()) {
                this.loader.throw__2(this.request);
            } else {
                this.loader.throw__3(this.request, 1);
            }
        }
    }
}
