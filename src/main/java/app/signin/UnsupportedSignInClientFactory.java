/*
 * Client builder whose buildClient always throws NoSuchMethodError, so any Api wired to it fails
 * at the moment a client would be created instead of returning one.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class UnsupportedSignInClientFactory extends Api.AbstractClientBuilder {
    UnsupportedSignInClientFactory() {}

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) { throw new NoSuchMethodError(); }
}
