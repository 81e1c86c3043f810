// Stand-in for Play services' base client for a bound service (common.internal.BaseGmsClient), which this build cannot get; only the members the code calls.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class lpT1<T extends IInterface> {
    protected lpT1(Context context, Looper looper, int serviceId, com5 callbacks, lpT1_2 failureListener, String startAction) {
    }

    public interface com5 {
    }

    public interface lpT1_2 {
        void throw__5(app.common.ConnectionResult result);
    }
}
