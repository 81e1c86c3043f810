package app.signin.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;
import app.ipc.support.SupportProxy;

public final class SignInServiceProxy extends SupportProxy implements RequestService {
    SignInServiceProxy(IBinder paramIBinder) { super(paramIBinder, "com.google.android.gms.signin.internal.ISignInService"); }

    @Override
    public final void sendRequest(ConnectionRequest paramRequest, StatusCallbacks paramStatusCallbacks) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeParcelable(parcel, paramRequest);
        ParcelUtils.writeInterface(parcel, paramStatusCallbacks);
        transact(12, parcel);
    }
}
