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
        int i = 0;
        String str = null;
        long j = 0;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        // Fields may arrive in any order or not at all. An absent field keeps its default above, 0
        // or null.
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = lpT1.throw__3(parcel);
            switch (lpT1.throw__2(readObjectHeader)) {
                case 1:
                    i = lpT1.default_(parcel, readObjectHeader);
                    break;
                case 2:
                    str = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 3:
                    j = lpT1.continue_(parcel, readObjectHeader);
                    break;
                case 4:
                    l = lpT1.synchronized_(parcel, readObjectHeader);
                    break;
                case 5:
                    f = lpT1.static_(parcel, readObjectHeader);
                    break;
                case 6:
                    str2 = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 7:
                    str3 = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 8:
                    d = lpT1.volatile_(parcel, readObjectHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    lpT1.catch_(parcel, readObjectHeader);
                    break;
            }
        }
        // Throws if the reads ran past the object length declared in the header.
        lpT1.else_(parcel, readHeaderEnd);
        return new UserAttributeParcel(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
