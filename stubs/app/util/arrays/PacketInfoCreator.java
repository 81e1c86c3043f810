// Stand-in for the Play services creator of PacketInfo: reads the fields writeToParcel writes.
package app.util.arrays;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

final class PacketInfoCreator implements Parcelable.Creator<PacketInfo> {
    @Override
    public PacketInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.final__2(parcel);
        long start = 0, stop = 0;
        boolean active = false;
        String title = null, subtitle = null, description = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.throw__3(parcel);
            switch (SafeParcelReader.throw__2(header)) {
                case 1: start = SafeParcelReader.continue_(parcel, header); break;
                case 2: stop = SafeParcelReader.continue_(parcel, header); break;
                case 3: active = SafeParcelReader.this_(parcel, header); break;
                case 4: title = SafeParcelReader.short_(parcel, header); break;
                case 5: subtitle = SafeParcelReader.short_(parcel, header); break;
                case 6: description = SafeParcelReader.short_(parcel, header); break;
                case 7: extras = SafeParcelReader.throw__4(parcel, header); break;
                default: SafeParcelReader.catch_(parcel, header);
            }
        }
        SafeParcelReader.else_(parcel, end);
        return new PacketInfo(start, stop, active, title, subtitle, description, extras);
    }

    @Override
    public PacketInfo[] newArray(int size) {
        return new PacketInfo[size];
    }
}
