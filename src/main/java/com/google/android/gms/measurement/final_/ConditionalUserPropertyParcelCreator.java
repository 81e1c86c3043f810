package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.lpT1;

/**
 * Creator for ConditionalUserPropertyParcel. Field ids start at 2; an id 1 in the parcel would be skipped like any other
 * unknown id.
 */
public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = lpT1.final__2(parcel);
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
        // Fields may come in any order. Missing fields keep null, 0 or false.
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = lpT1.throw__3(parcel);
            switch (lpT1.throw__2(readObjectHeader)) {
                case 2:
                    str = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 3:
                    str2 = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 4:
                    // Nested UserAttributeParcel and EventParcel values are decoded through their own CREATOR and
                    // consume only their own encoded length.
                    userAttributeRecord = lpT1.throw__5(parcel, readObjectHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    j = lpT1.continue_(parcel, readObjectHeader);
                    break;
                case 6:
                    z = lpT1.this_(parcel, readObjectHeader);
                    break;
                case 7:
                    str3 = lpT1.short_(parcel, readObjectHeader);
                    break;
                case 8:
                    eventInfo = lpT1.throw__5(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                case 9:
                    j2 = lpT1.continue_(parcel, readObjectHeader);
                    break;
                case 10:
                    eventInfo2 = lpT1.throw__5(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                case 11:
                    j3 = lpT1.continue_(parcel, readObjectHeader);
                    break;
                case 12:
                    eventInfo3 = lpT1.throw__5(parcel, readObjectHeader, EventParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that newer writers stay readable.
                    lpT1.catch_(parcel, readObjectHeader);
                    break;
            }
        }
        // Throws if decoding went past the declared object end.
        lpT1.else_(parcel, readHeaderEnd);
        // Argument order must match ConditionalUserPropertyParcel's constructor. Ids 8, 10 and 12 all hold EventParcel values and
        // are told apart only by position.
        return new ConditionalUserPropertyParcel(str, str2, userAttributeRecord, j, z, str3, eventInfo, j2, eventInfo2, j3, eventInfo3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserPropertyParcel[i];
    }
}
