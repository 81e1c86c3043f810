/*
 * Safe-parcelable result of a sign-in step, carrying a version, a ConnectionResult and an optional
 * ResolveAccountResponse. writeToParcel writes these as fields 1, 2 and 3 inside an object header,
 * which are the same ids SignInResponseCreator reads back, so the two classes must change
 * together.
 */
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
    public SignInResponse(int statusCode) { this(new ConnectionResult(statusCode, null), null); }
    /**
     * Package-private so the creator can keep whatever version the parcel held.
     */
    SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse accountRecord) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.accountRecord = accountRecord;
    }
    private SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse accountRecord) { this(1, connectionResult, accountRecord); }

    public final ResolveAccountResponse getAccountRecord() { return accountRecord; }
    public final ConnectionResult getConnectionResult() { return connectionResult; }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position to patch later. finishObjectHeader must run after
        // every field is written so that the reader's end offset covers them all.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false as the last argument, a null connectionResult or accountRecord is left out
        // rather than written, so the reader leaves that field null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.accountRecord, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
