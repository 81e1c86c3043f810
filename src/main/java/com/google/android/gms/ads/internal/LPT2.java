package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class LPT2 implements Runnable {
    private final zzah short_;
    private final qr0 final__2;
    private final int extends__2;

    LPT2(zzah handler, qr0 request, int mode) {
        this.short_ = handler;
        this.final__2 = request;
        this.extends__2 = mode;
    }

    @Override
    public final void run() {
        // Holds the handler's const_ lock, so throw__3 never overlaps other code locking that same
        // object.
        synchronized (this.short_.const_) {
            this.short_.throw__3(this.final__2, this.extends__2);
        }
    }
}
