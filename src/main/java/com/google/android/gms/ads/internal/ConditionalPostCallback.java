/*
 * Callback that hands its runnable to jh.throw__18 only while the info's default_ flag is false.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;

final class ConditionalPostCallback implements cr {
    private final Runnable runnable;
    private final gg info;

    ConditionalPostCallback(gg info, Runnable runnable) {
        this.info = info;
        this.runnable = runnable;
    }

    @Override
    public final void throw__2() {
        // When default_ is true the runnable is not passed on at all for this call.
        if (!this.info.default_) {
            jh.throw__18(this.runnable);
        }
    }
}
