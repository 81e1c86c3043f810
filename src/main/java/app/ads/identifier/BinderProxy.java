/*
 * Base for binder client proxies: it holds the remote binder and the interface descriptor, builds
 * request parcels stamped with that descriptor and runs synchronous transactions.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   protected BinderProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   protected final Parcel createRequestParcel() {
      Parcel parcel = Parcel.obtain();
      // Written first so the receiving side can check the descriptor before reading any arguments.
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   // Sends the request and returns the reply; the request parcel is always recycled.
   protected final Parcel transactAndReadException(int code, Parcel request) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         // Flag 0 makes the call synchronous, so it waits for the reply.
         this.remote.transact(code, request, reply, 0);
         // Rethrows an exception the remote side wrote into the reply; on success the caller owns
         // the reply and must recycle it.
         reply.readException();
      } catch (RuntimeException | RemoteException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }
}
