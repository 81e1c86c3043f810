package app.signin;

import com.google.android.gms.common.api.Api;

import app.signin.api.StatusCallbacks;

/**
 * Client-side sign-in entry points layered on the Api.Client type.
 */
public interface SignInClient extends Api.Client {
    /**
     * Implementers must also provide every Api.Client method.
     */
    void onStarted();

    void onResultReceived(StatusCallbacks callbacks);
}
