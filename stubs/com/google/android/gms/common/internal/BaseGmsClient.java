// Stand-in for Play services' base client for a bound service (common.internal.BaseGmsClient), which this build cannot get; only the members the code calls.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class BaseGmsClient<T extends IInterface> {
    protected BaseGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener failureListener, String startAction) {
    }

    public interface BaseConnectionCallbacks {
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(app.common.ConnectionResult result);
    }
}
