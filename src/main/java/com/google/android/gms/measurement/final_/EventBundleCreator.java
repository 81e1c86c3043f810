/*
 * Rebuilds an EventBundle from a safe-parcel by reading the object header, taking a Bundle out of
 * field 2 and wrapping it.
 */
package com.google.android.gms.measurement.final_;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

public final class EventBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // Only field 2 is read; other fields are skipped, so a parcel without field 2 yields a
        // EventBundle with a null bundle.
        int readHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < readHeaderEnd) {
            int readObjectHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readObjectHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readObjectHeader);
            } else {
                // If field 2 appears more than once, the last copy read is the one kept.
                bundle = SafeParcelReader.createBundle(parcel, readObjectHeader);
            }
        }
        // Fails the read when the loop stopped anywhere but the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, readHeaderEnd);
        return new EventBundle(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an EventBundle array of the given size with every slot null.
        return new EventBundle[i];
    }
}
