// Stand-in for Play services' creator of the event parcel EventParcel: reads the fields EventParcel writes.
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

final class EventParcelCreator implements Parcelable.Creator<EventParcel> {
    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null, origin = null;
        EventBundle params = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, EventBundle.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                // Field ids other than 2 to 5 are skipped, so a field missing from the parcel
                // stays null or 0.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }
}
