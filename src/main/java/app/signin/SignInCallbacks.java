package app.signin;

import com.google.android.gms.common.api.com5;

import app.signin.api.StatusCallbacks;

/**
 * Client-side sign-in entry points layered on the com5.Client type.
 */
public interface SignInCallbacks extends com5.Client {
    void onStarted();

    void onResultReceived(StatusCallbacks callbacks);
}
