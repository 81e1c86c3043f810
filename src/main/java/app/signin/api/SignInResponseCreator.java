package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.coM9;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

import app.common.ConnectionResult;

public final class SignInResponseCreator implements Parcelable.Creator {
    public SignInResponseCreator() {}

    @Override
    public final Object[] newArray(int paramInt) { return new SignInResponse[paramInt]; }

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        // End position of this object; the loop stops there.
        int i = SafeParcelReader.final__2(paramParcel);
        ConnectionResult connectionResult = null;
        int j = 0;
        coM9 accountRecord = null;
        while (paramParcel.dataPosition() < i) {
            int m = SafeParcelReader.throw__3(paramParcel);
            // Ids mirror writeToParcel: 1 version, 2 connection result, 3 account record; others
            // are skipped.
            switch (SafeParcelReader.throw__2(m)) {
                default:
                    SafeParcelReader.catch_(paramParcel, m);
                    break;
                case 3:
                    accountRecord = SafeParcelReader.throw__5(paramParcel, m, coM9.CREATOR);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.throw__5(paramParcel, m, ConnectionResult.CREATOR);
                    break;
                case 1:
                    j = SafeParcelReader.default_(paramParcel, m);

            }
        }
        // Checks reading ended exactly at the recorded object end.
        SafeParcelReader.else_(paramParcel, i);
        return new SignInResponse(j, connectionResult, accountRecord);
    }
}
