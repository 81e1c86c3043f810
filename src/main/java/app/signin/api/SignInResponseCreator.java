/*
 * Parses a SignInResponse from a safe-parcel Parcel and mirrors SignInResponse.writeToParcel:
 * field 1 is the version, field 2 the ConnectionResult and field 3 the ResolveAccountResponse.
 */
package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

import app.common.ConnectionResult;

public final class SignInResponseCreator implements Parcelable.Creator {
    public SignInResponseCreator() {}

    @Override
    public final Object[] newArray(int size) { return new SignInResponse[size]; }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        int version = 0;
        ResolveAccountResponse accountRecord = null;
        // Fields are matched by id, not by position, so they may arrive in any order; unknown ids
        // are skipped until the end offset.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 3:
                    accountRecord = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields keep their defaults of version 0 and null objects; for example, a parcel
        // holding only field 2 gives version 0, the parsed result and no account record.
        return new SignInResponse(version, connectionResult, accountRecord);
    }
}
