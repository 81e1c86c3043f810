package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

import app.common.ConnectionResult;

public final class SignInResponseCreator implements Parcelable.Creator {
    public SignInResponseCreator() {}

    @Override
    public final Object[] newArray(int paramInt) { return new SignInResponse[paramInt]; }

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        // End position of this object; the loop stops there.
        int i = SafeParcelReader.validateObjectHeader(paramParcel);
        ConnectionResult connectionResult = null;
        int j = 0;
        ResolveAccountResponse accountRecord = null;
        while (paramParcel.dataPosition() < i) {
            int m = SafeParcelReader.readHeader(paramParcel);
            // Ids mirror writeToParcel: 1 version, 2 connection result, 3 account record; others
            // are skipped.
            switch (SafeParcelReader.getFieldId(m)) {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, m);
                    break;
                case 3:
                    accountRecord = SafeParcelReader.createParcelable(paramParcel, m, ResolveAccountResponse.CREATOR);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(paramParcel, m, ConnectionResult.CREATOR);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(paramParcel, m);

            }
        }
        // Checks reading ended exactly at the recorded object end.
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new SignInResponse(j, connectionResult, accountRecord);
    }
}
