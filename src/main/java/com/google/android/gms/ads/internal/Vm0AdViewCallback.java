/*
 * Unlike NewVm0AdViewCallback, which builds a new vm0 on every call, this callback reuses the vm0
 * given to its constructor.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

/**
 * Each call passes the same info.adView to the presenter's throw__7.
 */
final class Vm0AdViewCallback implements br {
    private final gg info;
    private final vm0 presenter;

    Vm0AdViewCallback(vm0 presenter, gg info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public final void throw__2() {
        // info.adView is read at call time, so a later change to that field is seen.
        this.presenter.throw__7(this.info.adView);
    }
}
