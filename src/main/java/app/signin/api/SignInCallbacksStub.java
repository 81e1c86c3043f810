/*
 * Receives sign-in callbacks over Binder under the ISignInCallbacks descriptor.
 * dispatchSupportRequest maps each transaction code to a StatusCallbacks method, reads that
 * method's parcelable arguments from the data parcel and calls it; subclasses supply the handlers.
 */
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
    protected boolean dispatchSupportRequest(int code, Parcel data, Parcel reply, int flags) {
        // Unknown codes return false without writing a reply. Codes 3, 4, 6, 7 and 8 write the
        // no-exception marker and return true. Arguments are read in the order the sender wrote
        // them; for example, code 7 reads a Status and then an account.
        switch (code) {
            default:
                return false;
            case 8:
                onSessionUpdate(ParcelUtils.readParcelable(data, SignInResponse.CREATOR));
                break;
            case 7:
                onSignInResult(ParcelUtils.readParcelable(data, Status.CREATOR), ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 6:
                onFailure(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 4:
                onStatusResult(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 3:
                onResolved(ParcelUtils.readParcelable(data, ConnectionResult.CREATOR), ParcelUtils.readParcelable(data, StatusResponse.CREATOR));
        }
        reply.writeNoException();

        return true;
    }
}
