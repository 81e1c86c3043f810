/*
 * Rebuilds a ConnectionRequest from a safe-parcel encoded Parcel, where field 1 is the version int
 * and field 2 is a ResolveAccountRequest. newArray supplies typed arrays for reads of Parcelable
 * arrays.
 */
package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

public final class ConnectionRequestCreator implements Parcelable.Creator {
    public ConnectionRequestCreator() {}

    @Override
    public final Object[] newArray(int size) { return new ConnectionRequest[size]; }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        // validateObjectHeader returns this object's end offset. The loop reads tagged fields
        // until that offset, and unknown ids are skipped so that parcels carrying extra fields
        // still parse.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ResolveAccountRequest accountRequest = null;
        while (parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    accountRequest = SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                    break;
                case 1:
                    // Fields that are absent keep their defaults of version 0 and a null request.
                    // This last case has no break, but nothing follows it.
                    version = SafeParcelReader.readInt(parcel, header);

            }
        }
        // Confirms that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionRequest(version, accountRequest);
    }
}
