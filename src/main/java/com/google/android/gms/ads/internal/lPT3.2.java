package com.google.android.gms.ads.internal;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

/**
 * Returns the owner's cookies for the ad host.
 */
final class lPT3 implements Callable {
    private final zzc throw__2;

    lPT3(zzc owner) {
        this.throw__2 = owner;
    }

    public final Object call() {
        CookieManager cookieManager = zzbv.zzlh().extends__3(this.throw__2.else_.zzsp);
        if (cookieManager != null) {
            return cookieManager.getCookie("googleads.g.doubleclick.net");
        }
        // With no CookieManager the result is an empty string, not null.
        return "";
    }
}
