/*
 * Binder base whose asBinder returns itself, so a local service acts as its own binder.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StubBase extends Binder implements IInterface {
   @Override
   public IBinder asBinder() {
      return this;
   }
}
