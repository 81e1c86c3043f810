package com.google.android.gms.measurement.final_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Lazily read, write-through cache of one string in the config's SharedPreferences; the loaded
 * flag and cached value carry no lock.
 */
public final class StringPreference {
    private String value;
    private boolean loaded;
    private final PersistedConfig config;
    private final String key;
    private final String defaultValue;

    public StringPreference(PersistedConfig preferencesHolder, String key, String defaultValue) {
        this.config = preferencesHolder;
        // A null or empty key is rejected here, before any read.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the preference once; later calls return the cached value, which is the default given to
     * the constructor when the key was absent.
     */
    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.config.getSharedPreferences().getString(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(String value) {
        // Skips the write when MeasurementUtils.stringsEqual matches value against the stored one; apply() persists
        // without waiting for the disk write.
        if (!MeasurementUtils.stringsEqual(value, getValue())) {
            SharedPreferences.Editor edit = this.config.getSharedPreferences().edit();
            edit.putString(this.key, value);
            edit.apply();
            // The cache is updated after apply(), so getValue() returns the new value without
            // reading preferences again.
            this.value = value;
        }
    }
}
