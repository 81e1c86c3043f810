package com.google.android.gms.measurement.final_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class AuX {
    private String extends__2;
    private boolean final__2;
    private final Com6 short_;
    private final String throw__2;
    private final String defaultValue;

    public AuX(Com6 preferencesHolder, String key, String defaultValue) {
        this.short_ = preferencesHolder;
        Preconditions.checkNotEmpty(key);
        this.throw__2 = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the preference once; later calls return the cached value, which is the default given to
     * the constructor when the key was absent.
     */
    public final String throw__2() {
        if (!this.final__2) {
            this.final__2 = true;
            this.extends__2 = this.short_.void_().getString(this.throw__2, this.defaultValue);
        }
        return this.extends__2;
    }

    public final void throw__3(String value) {
        // Skips the write when lpt3.new__3 matches value against the stored one; apply() persists
        // without waiting for the disk write.
        if (!lpt3.new__3(value, throw__2())) {
            SharedPreferences.Editor edit = this.short_.void_().edit();
            edit.putString(this.throw__2, value);
            edit.apply();
            this.extends__2 = value;
        }
    }
}
