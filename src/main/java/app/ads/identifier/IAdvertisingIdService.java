/*
 * Contract for the advertising-id service: read or set the limit-ad-tracking flag and fetch the
 * id, where any call may fail with RemoteException.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
   boolean isLimitAdTrackingEnabled() throws RemoteException;

   boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException;

   String getId() throws RemoteException;
}
