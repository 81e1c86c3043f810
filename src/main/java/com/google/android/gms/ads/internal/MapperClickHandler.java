/*
 * Handles a click message for an ad view by routing it to one mapper: l4 when present, else o4. A
 * chosen mapper whose k() is false gets the wrapped view through final__2, after which the
 * holder's listener gets onAdClicked; when k() is true, zzas.throw__7 receives the ad view
 * instead.
 */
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

final class MapperClickHandler implements zzu {
    private final o4 fallbackMapper;
    private final l4 primaryMapper;
    private final zzab listenerHolder;

    MapperClickHandler(l4 primaryMapper, zzab listenerHolder, o4 fallbackMapper) {
        this.primaryMapper = primaryMapper;
        this.listenerHolder = listenerHolder;
        this.fallbackMapper = fallbackMapper;
    }

    @Override
    public final void zza(Object obj, Map map) {
        qp adView = (qp) obj;
        View view = adView.getView();
        // With no view, neither mapper nor the listener is called.
        if (view != null) {
            try {
                if (this.primaryMapper == null) {
                    // With both mappers null the message is ignored.
                    if (this.fallbackMapper != null) {
                        if (!this.fallbackMapper.k()) {
                            this.fallbackMapper.final__2(Wrapper.wrap(view));
                            this.listenerHolder.listener.onAdClicked();
                            // Returning here keeps the fallback path from also reaching
                            // zzas.throw__7.
                            return;
                        }
                        zzas.throw__7(adView);
                    }
                } else if (!this.primaryMapper.k()) {
                    this.primaryMapper.final__2(Wrapper.wrap(view));
                    this.listenerHolder.listener.onAdClicked();
                } else {
                    zzas.throw__7(adView);
                }
            } catch (RemoteException e) {
                ik.extends__3("Unable to call handleClick on mapper", e);
            }
        }
    }
}
