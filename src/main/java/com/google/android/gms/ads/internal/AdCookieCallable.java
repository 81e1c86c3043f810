/*
 * Returns the cookie string stored for one fixed ad host, run as a Callable task.
 */
package com.google.android.gms.ads.internal;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

final class AdCookieCallable implements Callable {
    private final zzc owner;

    AdCookieCallable(zzc owner) {
        this.owner = owner;
    }

    public final Object call() {
        CookieManager cookieManager = zzbv.zzlh().extends__3(this.owner.else_.zzsp);
        // With no CookieManager the result is an empty string, not null.
        if (cookieManager != null) {
            return cookieManager.getCookie("googleads.g.doubleclick.net");
        }
        return "";
    }
}
