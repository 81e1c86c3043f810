/*
 * Server-side binder base that registers itself under a descriptor and routes incoming calls.
 * Framework codes go to Binder, while user codes must carry the matching interface token before
 * reaching dispatchRequest, which subclasses override and which by default reports the call as
 * unhandled.
 */
package app.ipc.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the last user call code are handled by Binder itself
        boolean isSystemTransaction = code > IBinder.LAST_CALL_TRANSACTION;

        boolean handled;
        if (isSystemTransaction) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }

        // A system code that Binder did not handle also falls through to dispatchRequest.
        return handled || dispatchRequest(code, data, reply, flags);
    }

    protected boolean dispatchRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
