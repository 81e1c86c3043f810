package app.signin.api;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.common.ConnectionResult;

/**
 * No-op implementation; subclasses inherit callbacks that silently drop every result.
 */
public class SignInCallbacksAdapter extends SignInCallbacksStub {
    public SignInCallbacksAdapter() {}

    @Override
    public final void onStatusResult(Status paramStatus) {}
    @Override
    public final void onFailure(Status paramStatus) {}
    @Override
    public final void onSignInResult(Status paramStatus, GoogleSignInAccount paramGoogleSignInAccount) {}
    @Override
    public final void onResolved(ConnectionResult paramConnectionResult, StatusResponse paramStatusResponse) {}
    @Override
    public void onSessionUpdate(SignInResponse paramSignInResponse) {}
}
