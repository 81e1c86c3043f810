// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.internal.ads.lpT2, which this build cannot get; only the members the code calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lpT2 {
    String getCustomTemplateId() throws RemoteException;
}
