package app.signin.api;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.ConnectionResult;
import app.ads.identifier.ParcelUtils;
import app.ipc.support.SupportStub;

public abstract class SignInCallbacksStub extends SupportStub implements StatusCallbacks {
    public SignInCallbacksStub() { super("com.google.android.gms.signin.internal.ISignInCallbacks"); }

    @Override
    protected boolean dispatchSupportRequest(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) {
        switch (paramInt1) {
            default:
                return false;
            case 8:
                onSessionUpdate(ParcelUtils.readParcelable(paramParcel1, SignInResponse.CREATOR));
                break;
            case 7:
                // Argument read order must match the sender's write order: Status first, then the
                // account.
                onSignInResult(ParcelUtils.readParcelable(paramParcel1, Status.CREATOR), ParcelUtils.readParcelable(paramParcel1, GoogleSignInAccount.CREATOR));
                break;
            case 6:
                onFailure(ParcelUtils.readParcelable(paramParcel1, Status.CREATOR));
                break;
            case 4:
                onStatusResult(ParcelUtils.readParcelable(paramParcel1, Status.CREATOR));
                break;
            case 3:
                onResolved(ParcelUtils.readParcelable(paramParcel1, ConnectionResult.CREATOR), ParcelUtils.readParcelable(paramParcel1, StatusResponse.CREATOR));
        }
        // Written for every handled code so the caller sees success on the reply parcel.
        paramParcel2.writeNoException();

        return true;
    }
}
