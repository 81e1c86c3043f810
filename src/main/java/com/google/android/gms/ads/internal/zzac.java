/*
 * Abstract base for clients bound to an IInterface type T; it adds no behaviour of its own and
 * only passes constructor arguments up to BaseGmsClient.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class zzac<T extends IInterface> extends com.google.android.gms.common.internal.BaseGmsClient<T> {
    protected zzac(Context context, Looper looper, int i, com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks callbacks,
            com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener failureListener, String str) {
        super(context, looper, i, callbacks, failureListener, null);
    }
}
