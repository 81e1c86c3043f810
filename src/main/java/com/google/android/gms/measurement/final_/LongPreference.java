/*
 * Wraps one long entry of a SharedPreferences store. The entry is read lazily once and then cached
 * in memory, and each write updates both the store and the cache.
 */
package com.google.android.gms.measurement.final_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    private final long defaultValue;
    private long value;
    private final String key;
    private boolean loaded;
    private final PreferencesHolder preferences;

    public LongPreference(PreferencesHolder preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // A null or empty key is rejected here, at construction, instead of on first read or
        // write.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Reads the stored value once and serves it from memory afterwards
    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getSharedPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * This does not set loaded, so the next getValue rereads the store. apply updates the
     * in-memory preferences at once, so that read returns the value just written.
     */
    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.preferences.getSharedPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        this.value = value;
    }
}
