/*
 * On each call, builds a new vm0 from the owner's else_.zzsp and the ad's Android view, then
 * passes the same ad view to its throw__7.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

final class NewVm0AdViewCallback implements br {
    private final gg info;
    private final zzal owner;

    NewVm0AdViewCallback(zzal owner, gg info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void throw__2() {
        // info.adView must be non-null.
        new vm0(this.owner.else_.zzsp, this.info.adView.getView()).throw__7(this.info.adView);
    }
}
