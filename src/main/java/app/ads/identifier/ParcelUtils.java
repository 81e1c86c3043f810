/*
 * Static helpers with a fixed wire layout, so writer and reader agree; AdvertisingIdServiceProxy
 * uses the boolean pair.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes booleans in a parcel as ints, parcelables behind a 0/1 presence int, and
 * interfaces as their binders.
 */
public class ParcelUtils {
   private ParcelUtils() {
   }

   public static void writeBoolean(Parcel parcel, boolean value) {
      parcel.writeInt(value ? 1 : 0);
   }

   public static boolean readBoolean(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
      // The presence int is consumed first; a zero leaves the parcel just past it and returns null
      // without calling the creator.
      return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
   }

   public static void writeParcelable(Parcel parcel, Parcelable value) {
      if(value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // Flag 0 asks for no special write behaviour.
         value.writeToParcel(parcel, 0);
      }
   }

   public static void writeInterface(Parcel parcel, IInterface value) {
      // A null interface is written as a null binder.
      parcel.writeStrongBinder(value == null ? null : value.asBinder());
   }
}
