package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.const_.SafeParcelWriter;
import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;

import app.common.ConnectionResult;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    private final int version;
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse accountRecord;

    /**
     * Version 1 with a ConnectionResult of the given code and no account.
     */
    public SignInResponse(int paramInt) { this(new ConnectionResult(paramInt, null), null); }
    SignInResponse(int paramInt, ConnectionResult paramConnectionResult, ResolveAccountResponse paramAccountRecord) {
        this.version = paramInt;
        this.connectionResult = paramConnectionResult;
        this.accountRecord = paramAccountRecord;
    }
    private SignInResponse(ConnectionResult paramConnectionResult, ResolveAccountResponse paramAccountRecord) { this(1, paramConnectionResult, paramAccountRecord); }

    public final ResolveAccountResponse getAccountRecord() { return accountRecord; }
    public final ConnectionResult getConnectionResult() { return connectionResult; }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        // Fields 1 to 3 must keep the ids that SignInResponseCreator reads back.
        int header = SafeParcelWriter.beginObjectHeader(paramParcel);
        SafeParcelWriter.writeInt(paramParcel, 1, this.version);
        SafeParcelWriter.writeParcelable(paramParcel, 2, this.connectionResult, paramInt, false);
        SafeParcelWriter.writeParcelable(paramParcel, 3, this.accountRecord, paramInt, false);
        SafeParcelWriter.finishObjectHeader(paramParcel, header);
    }
}
