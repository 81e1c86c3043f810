package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.vk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless, so a single shared instance is used.
 */
final class lpT1 implements qk {
    static final qk throw__2 = new lpT1();

    private lpT1() {
    }

    @Override
    public final hl throw__2(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // A missing or false isSuccessful stores nothing.
        if (json.optBoolean("isSuccessful", false)) {
            // Throws JSONException when appSettingsJson is missing.
            zzbv.zzlj().implements_().final__5(json.getString("appSettingsJson"));
        }
        // Always resolves with null.
        return vk.throw__3(null);
    }
}
