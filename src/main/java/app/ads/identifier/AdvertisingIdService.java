/*
 * Turns a raw binder into an IAdvertisingIdService, and serves as the abstract base for
 * binder-side implementations of that interface.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdService extends StubBase implements IAdvertisingIdService {
   public static IAdvertisingIdService asInterface(IBinder binder) {
      IAdvertisingIdService service;
      if(binder == null) {
         service = null;
      } else {
         // A local object registered under this descriptor is used directly, with no parcel
         // marshalling; any other binder is wrapped in a proxy.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
         if(local instanceof IAdvertisingIdService) {
            service = (IAdvertisingIdService)local;
         } else {
            service = new AdvertisingIdServiceProxy(binder);
         }
      }

      return service;
   }
}
