package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class COM2 implements Runnable {
    private final zzah extends__2;
    private final qr0 final__2;

    COM2(zzah handler, qr0 request) {
        this.extends__2 = handler;
        this.final__2 = request;
    }

    @Override
    public final void run() {
        // Holds the handler's const_ lock. If h0() is true, throw__2 runs; otherwise throw__3 runs
        // with 1.
        synchronized (this.extends__2.const_) {
            if (this.extends__2.h0()) {
                this.extends__2.throw__2(this.final__2);
            } else {
                this.extends__2.throw__3(this.final__2, 1);
            }
        }
    }
}
