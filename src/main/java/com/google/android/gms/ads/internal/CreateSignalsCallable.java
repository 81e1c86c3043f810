/*
 * When called, wraps the result of x60.throw__2 on the owner's SDK version and context, with false
 * as third argument, in a new y60.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.y60;

import java.util.concurrent.Callable;

final class CreateSignalsCallable implements Callable {
    private final zzbp owner;

    CreateSignalsCallable(zzbp owner) {
        this.owner = owner;
    }

    public final Object call() {
        return new y60(x60.throw__2(this.owner.params.sdkVersion, this.owner.context, false));
    }
}
