package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;

/**
 * Runs the runnable through jh.throw__18 only while info.default_ is false.
 */
final class com3 implements cr {
    private final Runnable final__2;
    private final gg throw__2;

    com3(gg info, Runnable runnable) {
        this.throw__2 = info;
        this.final__2 = runnable;
    }

    @Override
    public final void throw__2() {
        gg info = this.throw__2;
        Runnable runnable = this.final__2;
        if (!info.default_) {
            jh.throw__18(runnable);
        }
    }
}
