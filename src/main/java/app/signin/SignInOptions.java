/*
 * Immutable sign-in settings passed as Api options. It holds flags for the ID token, offline
 * access, forced refresh-token code and dialog display, plus an optional account name, server
 * client id, expiration time and device id. DEFAULT_OPTIONS, built in the static block, has every
 * flag false and every reference null, and SignInClientFactory uses it when options are absent.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

public final class SignInOptions implements Api.ApiOptions.Optional {
    public static final SignInOptions DEFAULT_OPTIONS;
    private final String accountName;
    private final String serverClientId;
    /**
     * Boxed Long so that an unset value can be null, as it is in DEFAULT_OPTIONS.
     */
    private final Long expirationTime;
    private final Long deviceId;
    private final boolean idTokenRequested;
    private final boolean offlineAccess;
    private final boolean forceCodeForRefreshToken;
    private final boolean showDialog;

    /**
     * Parameter order differs from field order: showDialog comes between serverClientId and
     * expirationTime, so callers must follow this signature and not the field list.
     */
    private SignInOptions(boolean idTokenRequested, boolean offlineAccess, String accountName, boolean forceCodeForRefreshToken, String serverClientId, boolean showDialog, Long expirationTime, Long deviceId) {
        this.idTokenRequested = idTokenRequested;
        this.offlineAccess = offlineAccess;
        this.accountName = accountName;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.showDialog = showDialog;
        this.serverClientId = serverClientId;
        this.expirationTime = expirationTime;
        this.deviceId = deviceId;
    }

    public final boolean isOfflineAccess() {
        return offlineAccess;
    }

    public final boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public final Long getDeviceId() {
        return deviceId;
    }

    public final String getServerClientId() {
        return serverClientId;
    }

    public final boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final boolean isShowDialog() {
        return showDialog;
    }

    public final Long getExpirationTime() {
        return expirationTime;
    }

    public static final class Builder {
        public Builder() {}

    }

    static {
        DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, false, null, null);
    }
}
