// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.o4, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import app.util.dynamic.WrappedObject;

public interface o4 {
    boolean k() throws RemoteException;

    void final__2(WrappedObject view) throws RemoteException;
}
