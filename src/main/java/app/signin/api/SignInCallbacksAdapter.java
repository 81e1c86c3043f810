/*
 * Callback stub whose handlers all do nothing, so a subclass only reacts to session updates;
 * onSessionUpdate is the only handler not declared final.
 */
package app.signin.api;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.ConnectionResult;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    public SignInCallbacksAdapter() {}

    @Override
    public final void onStatusResult(Status status) {}
    @Override
    public final void onFailure(Status status) {}
    @Override
    public final void onSignInResult(Status status, GoogleSignInAccount account) {}
    @Override
    public final void onResolved(ConnectionResult connectionResult, StatusResponse response) {}
    @Override
    public void onSessionUpdate(SignInResponse response) {}
}
