// Stand-in for the Google Mobile Ads SDK's internal class com.google.android.gms.ads.internal.zzbw, which this build cannot get; only the members the code calls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.COn;
import com.google.android.gms.internal.ads.CoM3;
import com.google.android.gms.internal.ads.Lpt6;
import com.google.android.gms.internal.ads.cOM7;
import com.google.android.gms.internal.ads.com3;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.lpT2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.u60;
import java.util.Map;

public class zzbw {
    public Context zzsp;
    public nk zzbsp;
    public gg zzbsu;
    public boolean void_;
    public Listener float_;
    public Listener static_;
    public Listener implements_;
    public Listener default_;
    public Map<String, Listener> customTemplateListeners;
    public Signals signals;

    public interface Listener {
        void throw__2(com3 ad) throws RemoteException;

        void throw__2(CoM3 ad) throws RemoteException;

        void throw__2(Lpt6 ad) throws RemoteException;

        void throw__2(COn event) throws RemoteException;

        void throw__2(lpT2 ad) throws RemoteException;

        void throw__2(cOM7 ad) throws RemoteException;
    }

    public interface Signals {
        u60 throw__5();
    }
}
