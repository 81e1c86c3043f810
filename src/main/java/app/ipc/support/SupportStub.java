/*
 * Server-side binder base that attaches itself under the given descriptor. onTransact hands
 * framework codes to Binder and, for user codes, first checks the caller's interface token before
 * passing the call to dispatchSupportRequest, which subclasses override to decode the request.
 */
package app.ipc.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SupportStub extends Binder implements IInterface {

    protected SupportStub(String descriptor) {
        attachInterface(this,descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int command, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the last user call code are handled by Binder itself
        boolean isSystemCommand = command > IBinder.LAST_CALL_TRANSACTION;

        boolean handled;
        if (isSystemCommand) {
            handled = super.onTransact(command, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }

        // A system code that Binder did not handle also reaches dispatchSupportRequest.
        return handled || dispatchSupportRequest(command, data, reply, flags);
    }

    protected boolean dispatchSupportRequest(int command, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
