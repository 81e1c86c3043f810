/*
 * Client-side base for remote calls that return no data: createParcel starts a request stamped
 * with the interface token, and transact sends it as a blocking call, rethrows any exception
 * written into the reply, and then recycles both the request and the reply.
 */
package app.ipc.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SupportProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected SupportProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel createParcel(){
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transact(int code, final Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data,reply,0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
