package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM3;
import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.cOm8;
import com.google.android.gms.internal.ads.ik;

import java.util.List;

/**
 * Delivers one loaded ad from a list to whichever listener is registered on the owner.
 */
final class Lpt2 implements Runnable {
    private final cOm8 final__2;
    private final zzbb new_;
    private final List short_;
    private final int extends__2;

    Lpt2(zzbb owner, cOm8 request, int index, List items) {
        this.new_ = owner;
        this.final__2 = request;
        this.extends__2 = index;
        this.short_ = items;
    }

    public final void run() {
        try {
            // The implements_ listener is preferred for both ad types. The type-specific listeners
            // are tried only when it is null.
            if ((this.final__2 instanceof CoM3) && this.new_.else_.implements_ != null) {
                // True unless this is the last item. For example, index 1 of 3 items gives true
                // and index 2 gives false. It is set before the callback.
                this.new_.new_ = this.extends__2 != this.short_.size() - 1;
                Lpt6 wrapResponse = zzbb.throw__11(this.final__2);
                this.new_.else_.implements_.throw__2(wrapResponse);
                this.new_.void_(wrapResponse.int_());
            } else if ((this.final__2 instanceof CoM3) && this.new_.else_.static_ != null) {
                this.new_.new_ = this.extends__2 != this.short_.size() - 1;
                CoM3 ad = (CoM3) this.final__2;
                this.new_.else_.static_.throw__2(ad);
                this.new_.void_(ad.int_());
            } else if ((this.final__2 instanceof com.google.android.gms.internal.ads.com3) && this.new_.else_.implements_ != null) {
                this.new_.new_ = this.extends__2 != this.short_.size() - 1;
                Lpt6 wrapResponse2 = zzbb.throw__11(this.final__2);
                this.new_.else_.implements_.throw__2(wrapResponse2);
                this.new_.void_(wrapResponse2.int_());
            } else if ((this.final__2 instanceof com.google.android.gms.internal.ads.com3) && this.new_.else_.float_ != null) {
                this.new_.new_ = this.extends__2 != this.short_.size() - 1;
                com.google.android.gms.internal.ads.com3 ad2 = (com.google.android.gms.internal.ads.com3) this.final__2;
                this.new_.else_.float_.throw__2(ad2);
                this.new_.void_(ad2.int_());
            } else {
                zzbb owner = this.new_;
                boolean hasMore = this.extends__2 != this.short_.size() - 1;
                owner.throw__4(3, hasMore);
            }
        } catch (RemoteException e) {
            ik.short__2("#007 Could not call remote method.", e);
        }
    }
}
