/*
 * Client-side helper for Binder calls. obtainParcel starts a request stamped with the interface
 * descriptor. transactVoid or transactWithReply then sends it, rethrows any exception the remote
 * side reported, and recycles the parcels.
 */
package app.util.arrays;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel result = Parcel.obtain();
        result.writeInterfaceToken(descriptor);
        return result;
    }

    protected final void transactVoid(int code, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                // Flags of 0 make the call block until the remote side replies.
                remote.transact(code, data, result, 0);
                result.readException();
            } finally {
                data.recycle();
                result.recycle();
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The caller must recycle the returned reply. On failure the reply is recycled here, and the
     * request parcel is recycled in every case.
     */
    protected final Parcel transactWithReply(int code, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                remote.transact(code, data, result, 0);
                result.readException();
                return result;
            } catch (RuntimeException e) {
                result.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
