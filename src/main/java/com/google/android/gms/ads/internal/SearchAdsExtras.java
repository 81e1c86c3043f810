/*
 * Collects search-ad extras from an ad request. readFrom takes the AdMob adapter's bundle from the
 * request's network extras, saves the value of one configured key on its own, copies every
 * csa_-prefixed key into a sorted map with the prefix removed, and adds the SDK version. The
 * getters show these results, so before readFrom runs they return nulls and an empty map.
 */
package com.google.android.gms.ads.internal;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.LPT1;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qr0;

import java.util.Map;
import java.util.TreeMap;

final class SearchAdsExtras {
    private final String name;
    private final Map<String, String> extras = new TreeMap<>();
    private String short_;
    private String extends__2;

    public SearchAdsExtras(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String final__2() {
        return this.short_;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    public final String throw__2() {
        return this.extends__2;
    }

    public final void readFrom(qr0 request, nk params) {
        this.extends__2 = request.static_.final__2;
        Bundle bundle = null;
        if (request.networkExtras != null) {
            bundle = request.networkExtras.getBundle(AdMobAdapter.class.getName());
        }
        if (bundle != null) {
            // The key is matched exactly, and a matching entry is stored only in short_, not in
            // the map.
            String str = js0.new_().throw__2(LPT1.T0);
            for (String key : bundle.keySet()) {
                if (str.equals(key)) {
                    this.short_ = bundle.getString(key);
                } else if (key.startsWith("csa_")) {
                    // substring(4) drops the "csa_" prefix, so csa_adtest is stored as adtest.
                    this.extras.put(key.substring(4), bundle.getString(key));
                }
            }
            // SDKVersion is added only when the adapter bundle exists, and it replaces any
            // csa_SDKVersion entry that was copied earlier.
            this.extras.put("SDKVersion", params.sdkVersion);
        }
    }
}
