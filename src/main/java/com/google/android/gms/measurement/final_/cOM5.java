package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Creator that rebuilds lPt3 from a SafeParcelable-encoded parcel. Field ids 1 to 8 map, in order,
 * to the constructor arguments.
 */
public final class cOM5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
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
            int readObjectHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, readObjectHeader);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, readObjectHeader);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, readObjectHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        // Throws if the reads ran past the object length declared in the header.
        SafeParcelReader.ensureAtEnd(parcel, readHeaderEnd);
        return new lPt3(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new lPt3[i];
    }
}
