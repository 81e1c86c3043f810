// Stand-in for Play services' creator of the event parcel EventParcel: reads the fields EventParcel writes.
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.lpT1;

final class EventParcelCreator implements Parcelable.Creator<EventParcel> {
    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        int end = lpT1.final__2(parcel);
        String name = null, origin = null;
        EventBundle params = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = lpT1.throw__3(parcel);
            switch (lpT1.throw__2(header)) {
                case 2: name = lpT1.short_(parcel, header); break;
                case 3: params = lpT1.throw__5(parcel, header, EventBundle.CREATOR); break;
                case 4: origin = lpT1.short_(parcel, header); break;
                case 5: timestamp = lpT1.continue_(parcel, header); break;
                default: lpT1.catch_(parcel, header);
            }
        }
        lpT1.else_(parcel, end);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }
}
