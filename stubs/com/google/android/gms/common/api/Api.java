// Stand-in for Play services' Api holder: the client type (Client), the
// optional-options marker (ApiOptions.Optional) and the client builder (AbstractClientBuilder) the sign-in code names.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    private Api() {}

    public interface Client {
    }

    public interface ApiOptions {
        interface Optional extends ApiOptions {
        }
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, OnConnectionFailedListener listener);
    }
}
