/*
 * Rebuilds a ConditionalUserPropertyParcel from a safe-parcel. validateObjectHeader gives the end
 * offset, the loop reads one field header at a time and stores ids 2 to 12 into locals, and
 * ensureAtEnd confirms the reads stopped exactly at that end before the constructor runs. Missing
 * fields keep their defaults: null for the three strings and four nested objects, 0 for the three
 * longs and false for the boolean.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Creator for ConditionalUserPropertyParcel. Field ids start at 2; an id 1 in the parcel would be skipped like any other
 * unknown id.
 */
public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        UserAttributeParcel userAttributeRecord = null;
        long j = 0;
        boolean z = false;
        String str3 = null;
        EventParcel eventInfo = null;
        long j2 = 0;
        EventParcel eventInfo2 = null;
        long j3 = 0;
        EventParcel eventInfo3 = null;
        // Stops at the end offset from the object header; if an id appears twice, the later value
        // replaces the earlier one.
        while (parcel.dataPosition() < readHeaderEnd) {
            // The full header goes to each read call, while getFieldId extracts only the id that
            // picks the case.
            int readObjectHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readObjectHeader)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 4:
                    // Nested UserAttributeParcel and EventParcel values are decoded through their own CREATOR and
                    // consume only their own encoded length.
                    userAttributeRecord = SafeParcelReader.createParcelable(parcel, readObjectHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readObjectHeader);
                    break;
                case 8:
                    eventInfo = SafeParcelReader.createParcelable(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                case 9:
                    j2 = SafeParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 10:
                    eventInfo2 = SafeParcelReader.createParcelable(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                case 11:
                    j3 = SafeParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 12:
                    eventInfo3 = SafeParcelReader.createParcelable(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                default:
                    // Any id outside 2 to 12 is skipped by its encoded length, so the loop keeps
                    // going after it.
                    SafeParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        // Fails the read unless the position sits exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, readHeaderEnd);
        // Argument order must match ConditionalUserPropertyParcel's constructor. Ids 8, 10 and 12 all hold EventParcel values and
        // are told apart only by position.
        return new ConditionalUserPropertyParcel(str, str2, userAttributeRecord, j, z, str3, eventInfo, j2, eventInfo2, j3, eventInfo3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a ConditionalUserPropertyParcel array of the given size, every slot null.
        return new ConditionalUserPropertyParcel[i];
    }
}
