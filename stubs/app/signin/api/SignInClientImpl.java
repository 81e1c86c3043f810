// Stand-in for Play services' sign-in client (SignInClientImpl) that SignInClientFactory builds;
// the sign-in service it would bind to is not part of this build, so it only takes its arguments.
package app.signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.signin.SignInOptions;

public class SignInClientImpl implements Api.Client {
    public SignInClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings,
            SignInOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
    }
}
