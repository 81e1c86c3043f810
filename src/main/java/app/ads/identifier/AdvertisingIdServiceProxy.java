/*
 * Client side of the advertising-id interface. Each method builds a request stamped with the
 * interface token and sends it through BinderProxy under a fixed transaction code. It then reads
 * one value from the reply and recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxy implements IAdvertisingIdService {
   AdvertisingIdServiceProxy(IBinder remote) {
      super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   @Override
   public final boolean isLimitAdTrackingEnabled() throws RemoteException {
      // The request holds only the interface token, and the boolean comes back as an int where
      // nonzero means true.
      Parcel reply = this.transactAndReadException(6, this.createRequestParcel());
      boolean result = ParcelUtils.readBoolean(reply);
      // The reply is recycled here because transactAndReadException hands its ownership to the
      // caller.
      reply.recycle();
      return result;
   }

   @Override
   public final boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException {
      Parcel request = this.createRequestParcel();
      ParcelUtils.writeBoolean(request, enabled);
      Parcel reply = this.transactAndReadException(2, request);
      boolean result = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final String getId() throws RemoteException {
      Parcel reply = this.transactAndReadException(1, this.createRequestParcel());
      String id = reply.readString();
      reply.recycle();
      return id;
   }
}
