// Stand-in for Play services' measurement persisted preferences component: the preference
// file and the values MeasurementCore and MeasurementLogger read and write; only the members they call.
package com.google.android.gms.measurement.final_;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

final class PersistedConfig extends InitializableComponent {
    static final Pair<String, Long> finally_ = new Pair<>("", 0L);
    final Health short_ = new Health();
    final LongValue new_ = new LongValue();
    final LongValue firstOpenTime = new LongValue();
    final StringPreference appInstanceId = new StringPreference(this, "app_instance_id", null);
    private SharedPreferences preferences;

    PersistedConfig(MeasurementCore host) {
        super(host);
    }

    @Override
    protected boolean onInitialize() {
        return false;
    }

    SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    String getGmpAppId() {
        return getSharedPreferences().getString("gmp_app_id", null);
    }

    String getAdmobAppId() {
        return getSharedPreferences().getString("admob_app_id", null);
    }

    void setGmpAppId(String gmpAppId) {
        getSharedPreferences().edit().putString("gmp_app_id", gmpAppId).apply();
    }

    void setAdmobAppId(String admobAppId) {
        getSharedPreferences().edit().putString("admob_app_id", admobAppId).apply();
    }

    void do_() {
    }

    Boolean getMeasurementEnabled() {
        return getSharedPreferences().contains("measurement_enabled") ? getSharedPreferences().getBoolean("measurement_enabled", true) : null;
    }

    boolean isMeasurementEnabled(boolean defaultValue) {
        return getSharedPreferences().getBoolean("measurement_enabled", defaultValue);
    }

    boolean hasMeasurementEnabled() {
        return getSharedPreferences().contains("measurement_enabled");
    }

    void setMeasurementEnabled(boolean enabled) {
        getSharedPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    static final class Health {
        Pair<String, Long> throw__2() {
            return null;
        }
    }

    static final class LongValue {
        private long value;

        long getValue() {
            return value;
        }

        void setValue(long value) {
            this.value = value;
        }
    }
}
