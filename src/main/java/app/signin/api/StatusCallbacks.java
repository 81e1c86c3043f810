/*
 * Callback interface reporting results: plain status, a signed-in account, session updates,
 * failures, and a resolved connection result with its StatusResponse.
 */
package app.signin.api;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface StatusCallbacks extends IInterface {
    void onStatusResult(Status status);
    void onSignInResult(Status status, GoogleSignInAccount account);
    void onSessionUpdate(SignInResponse sessionResponse);

    void onFailure(Status status);
    void onResolved(app.common.ConnectionResult connectionResult, StatusResponse response);
}
