/*
 * Builds the sign-in client for the Api framework by treating the untyped options as SignInOptions
 * and using DEFAULT_OPTIONS when none are given. The remaining arguments are passed unchanged to
 * SignInClientImpl.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.signin.api.SignInClientImpl;

import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientFactory extends Api.AbstractClientBuilder {
    SignInClientFactory() {}
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // Options of any other type throw ClassCastException here.
        SignInOptions signInOptions = (SignInOptions)options;
        if (signInOptions == null) signInOptions = SignInOptions.DEFAULT_OPTIONS;
        return new SignInClientImpl(context, looper, true, settings, signInOptions, callbacks, listener);
    }
}
