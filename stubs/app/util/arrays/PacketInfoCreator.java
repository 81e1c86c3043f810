// Stand-in for the Play services creator of PacketInfo: reads the fields writeToParcel writes.
package app.util.arrays;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.lpT1;

final class PacketInfoCreator implements Parcelable.Creator<PacketInfo> {
    @Override
    public PacketInfo createFromParcel(Parcel parcel) {
        int end = lpT1.final__2(parcel);
        long start = 0, stop = 0;
        boolean active = false;
        String title = null, subtitle = null, description = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = lpT1.throw__3(parcel);
            switch (lpT1.throw__2(header)) {
                case 1: start = lpT1.continue_(parcel, header); break;
                case 2: stop = lpT1.continue_(parcel, header); break;
                case 3: active = lpT1.this_(parcel, header); break;
                case 4: title = lpT1.short_(parcel, header); break;
                case 5: subtitle = lpT1.short_(parcel, header); break;
                case 6: description = lpT1.short_(parcel, header); break;
                case 7: extras = lpT1.throw__4(parcel, header); break;
                default: lpT1.catch_(parcel, header);
            }
        }
        lpT1.else_(parcel, end);
        return new PacketInfo(start, stop, active, title, subtitle, description, extras);
    }

    @Override
    public PacketInfo[] newArray(int size) {
        return new PacketInfo[size];
    }
}
