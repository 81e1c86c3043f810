package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

/**
 * Each call passes the same info.final__2 to the presenter's throw__7.
 */
final class com5 implements br {
    private final gg final__2;
    private final vm0 throw__2;

    com5(vm0 presenter, gg info) {
        this.throw__2 = presenter;
        this.final__2 = info;
    }

    @Override
    public final void throw__2() {
        this.throw__2.throw__7(this.final__2.final__2);
    }
}
