// Stand-in for Play services' measurement persisted preferences component: the preference
// file and the values CoM3 and MeasurementLogger read and write; only the members they call.
package com.google.android.gms.measurement.final_;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

final class Com6 extends cOm6 {
    static final Pair<String, Long> finally_ = new Pair<>("", 0L);
    final Health short_ = new Health();
    final LongValue new_ = new LongValue();
    final LongValue float_ = new LongValue();
    final AuX implements_ = new AuX(this, "app_instance_id", null);
    private SharedPreferences preferences;

    Com6(CoM3 host) {
        super(host);
    }

    @Override
    protected boolean super_() {
        return false;
    }

    SharedPreferences void_() {
        if (preferences == null) {
            preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    String byte_() {
        return void_().getString("gmp_app_id", null);
    }

    String private_() {
        return void_().getString("admob_app_id", null);
    }

    void extends__3(String gmpAppId) {
        void_().edit().putString("gmp_app_id", gmpAppId).apply();
    }

    void short__2(String admobAppId) {
        void_().edit().putString("admob_app_id", admobAppId).apply();
    }

    void do_() {
    }

    Boolean finally_() {
        return void_().contains("measurement_enabled") ? void_().getBoolean("measurement_enabled", true) : null;
    }

    boolean extends__4(boolean defaultValue) {
        return void_().getBoolean("measurement_enabled", defaultValue);
    }

    boolean import_() {
        return void_().contains("measurement_enabled");
    }

    void short__3(boolean enabled) {
        void_().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    static final class Health {
        Pair<String, Long> throw__2() {
            return null;
        }
    }

    static final class LongValue {
        private long value;

        long throw__2() {
            return value;
        }

        void throw__3(long value) {
            this.value = value;
        }
    }
}
