// Stand-in for Play services' parcel helper that the dynamite proxy writes with.
package app.util.arrays;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelUtils {
    static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
