// Stand-in for the Play services creator of PacketInfo: reads the fields writeToParcel writes.
package app.util.arrays;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

final class PacketInfoCreator implements Parcelable.Creator<PacketInfo> {
    @Override
    public PacketInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long start = 0, stop = 0;
        boolean active = false;
        String title = null, subtitle = null, description = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: start = SafeParcelReader.readLong(parcel, header); break;
                case 2: stop = SafeParcelReader.readLong(parcel, header); break;
                case 3: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: title = SafeParcelReader.createString(parcel, header); break;
                case 5: subtitle = SafeParcelReader.createString(parcel, header); break;
                case 6: description = SafeParcelReader.createString(parcel, header); break;
                case 7: extras = SafeParcelReader.createBundle(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PacketInfo(start, stop, active, title, subtitle, description, extras);
    }

    @Override
    public PacketInfo[] newArray(int size) {
        return new PacketInfo[size];
    }
}
