/*
 * Client-side proxy for the ISignInService interface over a remote IBinder. sendRequest writes the
 * request parcelable and then the callbacks interface into a new parcel and sends it as
 * transaction 12, so the remote side must read them in that order.
 */
package app.signin.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;
import app.ipc.support.SupportProxy;

public final class SignInServiceProxy extends SupportProxy implements RequestService {
    SignInServiceProxy(IBinder remote) { super(remote, "com.google.android.gms.signin.internal.ISignInService"); }

    @Override
    public final void sendRequest(ConnectionRequest request, StatusCallbacks callbacks) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeInterface(parcel, callbacks);
        transact(12, parcel);
    }
}
