package app.ads.identifier;

import android.os.Parcel;

/**
 * Reads and writes booleans in a parcel as ints.
 */
public class ParcelUtils {
   static {
      ParcelUtils.class.getClassLoader();
   }

   private ParcelUtils() {
   }

   public static void writeBoolean(Parcel parcel, boolean value) {
      parcel.writeInt(1);
   }

   public static boolean readBoolean(Parcel parcel) {
      boolean value;
      // Any non-zero int reads as true.
      if(parcel.readInt() != 0) {
         value = true;
      } else {
         value = false;
      }

      return value;
   }
}
