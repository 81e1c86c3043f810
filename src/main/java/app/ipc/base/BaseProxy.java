/*
 * Client-side base for calls to a remote binder: obtainParcel starts a request stamped with the
 * interface token, and transactForResult sends it as a blocking call and returns the reply, which
 * the caller must recycle. The request parcel is recycled in every case.
 */
package app.ipc.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel transactForResult(final int method, final Parcel data) throws RemoteException {
        Parcel ensured = Parcel.obtain();
        try {
            remote.transact(method, data, ensured, 0);
            // Rethrows an error the remote side wrote into the reply; the reply is then recycled.
            ensured.readException();
        } catch (RuntimeException | RemoteException e) {
            ensured.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return ensured;
    }

    protected final Parcel obtainParcel(){
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
