/*
 * Delivers one loaded ad to the first listener slot on owner.else_ that fits its type and records
 * whether more items follow. It then calls owner.void_ with the delivered ad's int_(). The
 * branches are tried in order, so implements_ wins over static_ and float_. When nothing fits,
 * owner.throw__4(3, hasMore) runs instead.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM3;
import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.cOm8;
import com.google.android.gms.internal.ads.com3;
import com.google.android.gms.internal.ads.ik;

import java.util.List;

final class ZzbbListedAdRunnable implements Runnable {
    private final cOm8 loadedAd;
    private final zzbb owner;
    /**
     * Only its size is read, to tell whether index is the last item.
     */
    private final List items;
    private final int index;

    ZzbbListedAdRunnable(zzbb owner, cOm8 request, int index, List items) {
        this.owner = owner;
        this.loadedAd = request;
        this.index = index;
        this.items = items;
    }

    public final void run() {
        try {
            if ((this.loadedAd instanceof CoM3) && this.owner.else_.implements_ != null) {
                // True unless this is the last item: with 3 items, indexes 0 and 1 give true and
                // index 2 gives false.
                this.owner.hasMoreAds = this.index != this.items.size() - 1;
                // For implements_ the ad is first wrapped by zzbb.throw__11. The static_ and
                // float_ branches pass the cast ad itself.
                Lpt6 wrappedAd = zzbb.throw__11(this.loadedAd);
                this.owner.else_.implements_.throw__2(wrappedAd);
                this.owner.void_(wrappedAd.int_());
            } else if ((this.loadedAd instanceof CoM3) && this.owner.else_.static_ != null) {
                this.owner.hasMoreAds = this.index != this.items.size() - 1;
                CoM3 ad = (CoM3) this.loadedAd;
                this.owner.else_.static_.throw__2(ad);
                this.owner.void_(ad.int_());
            } else if ((this.loadedAd instanceof com3) && this.owner.else_.implements_ != null) {
                this.owner.hasMoreAds = this.index != this.items.size() - 1;
                Lpt6 wrappedAd = zzbb.throw__11(this.loadedAd);
                this.owner.else_.implements_.throw__2(wrappedAd);
                this.owner.void_(wrappedAd.int_());
            } else if ((this.loadedAd instanceof com3) && this.owner.else_.float_ != null) {
                this.owner.hasMoreAds = this.index != this.items.size() - 1;
                com3 ad = (com3) this.loadedAd;
                this.owner.else_.float_.throw__2(ad);
                this.owner.void_(ad.int_());
            } else {
                // Computes the same flag but passes it to throw__4 without setting hasMoreAds.
                boolean hasMore = this.index != this.items.size() - 1;
                this.owner.throw__4(3, hasMore);
            }
        } catch (RemoteException e) {
            // The exception is logged and swallowed. hasMoreAds may already be set for an ad that
            // was never delivered.
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
