/*
 * Stateless function, shared through INSTANCE, that stores the appSettingsJson string of a
 * successful JSON response through zzbv.zzlj() and returns vk.throw__3(null).
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.vk;

import org.json.JSONException;
import org.json.JSONObject;

final class StoreAppSettingsFunction implements qk {
    static final qk INSTANCE = new StoreAppSettingsFunction();

    private StoreAppSettingsFunction() {
    }

    @Override
    public final hl throw__2(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // A missing isSuccessful counts as false; when it is true, a missing appSettingsJson makes
        // getString throw JSONException.
        if (json.optBoolean("isSuccessful", false)) {
            zzbv.zzlj().implements_().final__5(json.getString("appSettingsJson"));
        }
        return vk.throw__3(null);
    }
}
