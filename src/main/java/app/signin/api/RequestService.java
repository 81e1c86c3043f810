/*
 * Remote interface that sends a ConnectionRequest and receives outcomes through StatusCallbacks.
 */
package app.signin.api;

import android.os.IInterface;
import android.os.RemoteException;

public interface RequestService extends IInterface {
    void sendRequest(ConnectionRequest request, StatusCallbacks callbacks) throws RemoteException;
}
