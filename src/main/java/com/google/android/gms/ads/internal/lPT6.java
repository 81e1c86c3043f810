package com.google.android.gms.ads.internal;

import android.os.RemoteException;
import android.view.View;

import app.util.wrapper.Wrapper;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.l4;
import com.google.android.gms.internal.ads.o4;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;

/**
 * Click handler. The primary mapper is preferred, and the fallback mapper is used only when the
 * primary is null.
 */
final class lPT6 implements zzu {
    private final o4 extends__2;
    private final l4 throw__2;
    private final zzab final__2;

    lPT6(l4 primaryMapper, zzab listenerHolder, o4 fallbackMapper) {
        this.throw__2 = primaryMapper;
        this.final__2 = listenerHolder;
        this.extends__2 = fallbackMapper;
    }

    @Override
    public final void zza(Object obj, Map map) {
        qp adView = (qp) obj;
        View view = adView.getView();
        // A null view does nothing. It is also a no-op when both mappers are null.
        if (view != null) {
            try {
                if (this.throw__2 == null) {
                    o4 fallbackMapper = this.extends__2;
                    if (fallbackMapper != null) {
                        // When k() is false the mapper handles the click and the listener is told.
                        // Otherwise zzas.throw__7 takes the view.
                        if (!fallbackMapper.k()) {
                            this.extends__2.final__2(Wrapper.wrap(view));
                            this.final__2.throw__2.onAdClicked();
                            // Returns so that zzas.throw__7 is not also called.
                            return;
                        }
                        zzas.throw__7(adView);
                    }
                } else if (!this.throw__2.k()) {
                    this.throw__2.final__2(Wrapper.wrap(view));
                    this.final__2.throw__2.onAdClicked();
                } else {
                    zzas.throw__7(adView);
                }
            } catch (RemoteException e) {
                // The failure is logged and the listener is not notified.
                ik.extends__3("Unable to call handleClick on mapper", e);
            }
        }
    }
}
