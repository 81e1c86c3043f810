/*
 * Reads fields by id until the end offset taken from the object header: field 1 is the version,
 * field 2 the status code and field 3 an Intent, and unknown ids are skipped.
 */
package app.signin.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.SafeParcelReader;

/**
 * Reads StatusResponse objects from a parcel.
 */
public final class StatusResponseCreator implements Parcelable.Creator {
    public StatusResponseCreator() {}

    @Override
    public final Object[] newArray(int size) { return new StatusResponse[size]; }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Intent intent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields keep their defaults: version and status code 0 and a null intent. For
        // example, a parcel holding only field 2 with value 5 yields StatusResponse(0, 5, null).
        return new StatusResponse(version, statusCode, intent);
    }
}
