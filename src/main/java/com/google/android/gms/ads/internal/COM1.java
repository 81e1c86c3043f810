package com.google.android.gms.ads.internal;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.LPT1;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qr0;

import java.util.Map;
import java.util.TreeMap;

final class COM1 {
    private final String throw__2;
    /**
     * A TreeMap keeps the extra keys in sorted order.
     */
    private final Map<String, String> final__2 = new TreeMap<>();
    private String short_;
    private String extends__2;

    public COM1(String name) {
        this.throw__2 = name;
    }

    public final String extends__2() {
        return this.throw__2;
    }

    public final String final__2() {
        return this.short_;
    }

    public final Map<String, String> short_() {
        return this.final__2;
    }

    public final String throw__2() {
        return this.extends__2;
    }

    /**
     * Takes request.static_.final__2, then scans the AdMob adapter bundle. The key equal to
     * setting LPT1.T0 fills final__2(). Each "csa_" key is stored without its four-character
     * prefix, so "csa_width" becomes "width".
     */
    public final void throw__3(qr0 request, nk splashResponse) {
        this.extends__2 = request.static_.final__2;
        Bundle bundle = null;
        if (request.continue_ != null) {
            bundle = request.continue_.getBundle(AdMobAdapter.class.getName());
        }
        if (bundle != null) {
            com.google.android.gms.internal.ads.com9<String> setting = LPT1.T0;
            String str = js0.new_().throw__2(setting);
            for (String key : bundle.keySet()) {
                if (str.equals(key)) {
                    this.short_ = bundle.getString(key);
                } else if (key.startsWith("csa_")) {
                    this.final__2.put(key.substring(4), bundle.getString(key));
                }
            }
            // Put after the loop, so it overwrites any "csa_SDKVersion" extra. It is added only
            // when the bundle exists.
            this.final__2.put("SDKVersion", splashResponse.final__2);
        }
    }
}
