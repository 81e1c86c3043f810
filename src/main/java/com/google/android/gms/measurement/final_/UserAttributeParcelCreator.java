package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.lpT1;

/**
 * Creator that rebuilds UserAttributeParcel from a SafeParcelable-encoded parcel. Field ids 1 to 8 map, in order,
 * to the constructor arguments.
 */
public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = lpT1.final__2(parcel);
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields may arrive in any order or not at all. An absent field keeps its default above, 0
        // or null.
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = lpT1.throw__3(parcel);
            switch (lpT1.throw__2(readObjectHeader)) {
                case 1:
                    version = lpT1.default_(parcel, readObjectHeader);
                    break;
                case 2:
                    name = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 3:
                    timestamp = lpT1.continue_(parcel, readObjectHeader);
                    break;
                case 4:
                    longValue = lpT1.synchronized_(parcel, readObjectHeader);
                    break;
                case 5:
                    floatValue = lpT1.static_(parcel, readObjectHeader);
                    break;
                case 6:
                    stringValue = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 7:
                    origin = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 8:
                    doubleValue = lpT1.volatile_(parcel, readObjectHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    lpT1.catch_(parcel, readObjectHeader);
                    break;
            }
        }
        // Throws if the reads ran past the object length declared in the readObjectHeader.
        lpT1.else_(parcel, readHeaderEnd);
        return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
