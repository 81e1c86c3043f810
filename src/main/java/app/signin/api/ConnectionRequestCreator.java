package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.const_.SafeParcelReader;

public final class ConnectionRequestCreator implements Parcelable.Creator {
    public ConnectionRequestCreator() {}

    @Override
    public final Object[] newArray(int paramInt) { return new ConnectionRequest[paramInt]; }
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int k;
        // Reads a ConnectionRequest: id 1 an int, id 2 the account request; other ids are skipped.
        int i = SafeParcelReader.validateObjectHeader(paramParcel);
        int j = 0;
        ResolveAccountRequest accountRequest = null;
        while (paramParcel.dataPosition() < i) {
            k = SafeParcelReader.readHeader(paramParcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, k);
                    break;
                case 2:
                    accountRequest = SafeParcelReader.createParcelable(paramParcel, k, ResolveAccountRequest.CREATOR);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(paramParcel, k);

            }
        }
        // Checks reading ended exactly at the recorded object end.
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new ConnectionRequest(j, accountRequest);
    }
}
