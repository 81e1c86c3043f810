package com.google.android.gms.measurement.final_;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.const_.lpT1;

public final class EventBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // Only field 2 is read; other fields are skipped, so a parcel without field 2 yields a
        // EventBundle with a null bundle.
        int readHeaderEnd = lpT1.final__2(parcel);
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = lpT1.throw__3(parcel);
            if (lpT1.throw__2(readObjectHeader) != 2) {
                lpT1.catch_(parcel, readObjectHeader);
            } else {
                bundle = lpT1.throw__4(parcel, readObjectHeader);
            }
        }
        // Throws if reading did not end exactly at the object's declared end.
        lpT1.else_(parcel, readHeaderEnd);
        return new EventBundle(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventBundle[i];
    }
}
