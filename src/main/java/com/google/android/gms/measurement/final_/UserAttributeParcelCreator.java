/*
 * Rebuilds a UserAttributeParcel from a SafeParcelable stream. validateObjectHeader gives the
 * offset where the object ends, the loop reads tagged fields up to that point, and the constructor
 * then gets whatever was read. Fields that were never written keep their defaults.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Creator that rebuilds UserAttributeParcel from a SafeParcelable-encoded parcel. Field ids 1 to 8 map, in order,
 * to the constructor arguments.
 */
public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: version and timestamp fall back to 0, and the boxed values
        // and strings fall back to null, so a missing Long, Float or Double can be told apart from
        // a written zero.
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Each field is a header that holds its id and length, followed by its payload. If an id
        // appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, readObjectHeader);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, readObjectHeader);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, readObjectHeader);
                    break;
                // Unknown ids are skipped by their declared length, so a parcel written with extra
                // fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        // Throws if the reads ran past the object length declared in the readObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, readHeaderEnd);
        return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    /**
     * A typed array, so callers can treat the result as UserAttributeParcel[].
     */
    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
