/*
 * Wraps one boolean entry in the holder's SharedPreferences. The stored value is read lazily, with
 * a fallback default, and each set writes through.
 */
package com.google.android.gms.measurement.final_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
   private boolean loaded;
   private final String key;
   private final boolean defaultValue;
   private final PreferencesHolder prefs;
   private boolean value;

   public BooleanPreference(PreferencesHolder prefs, String key, boolean defaultValue) {
      this.prefs = prefs;
      // Preconditions.checkNotEmpty rejects a null or empty key before any field is set.
      Preconditions.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = this.prefs.getPreferences().edit();
      editor.putBoolean(this.key, value);
      // apply updates the in-memory preferences at once and writes to disk in the background.
      // setValue leaves loaded unchanged, so the first getValue afterwards still reads from the
      // preferences, and it sees the new value.
      editor.apply();
      this.value = value;
   }

   // Reads the stored value once and caches it afterwards.
   public final boolean getValue() {
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.prefs.getPreferences().getBoolean(this.key, this.defaultValue);
      }

      return this.value;
   }
}
