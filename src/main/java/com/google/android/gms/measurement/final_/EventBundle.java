/*
 * Parcelable, iterable wrapper around a Bundle of event parameters. Its typed getters read
 * straight from that Bundle, and parceling goes through a copy of it.
 */
package com.google.android.gms.measurement.final_;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.const_.AbstractSafeParcelable;
import com.google.android.gms.common.internal.const_.SafeParcelWriter;

import java.util.Iterator;

public final class EventBundle extends AbstractSafeParcelable implements Iterable<String> {
   public static final Parcelable.Creator<EventBundle> CREATOR = new EventBundleCreator();
   /**
    * Holds the Bundle given to the constructor, not a copy, so later changes by the caller show
    * through.
    */
   final Bundle params;

   EventBundle(Bundle params) {
      this.params = params;
   }

   final String getString(String key) {
      return this.params.getString(key);
   }

   public final Bundle copyBundle() {
      return new Bundle(this.params);
   }

   final Long getLong(String key) {
      // Bundle.getLong returns 0 for a missing key, so this never yields null despite the boxed
      // type. getDouble likewise returns 0.0.
      return this.params.getLong(key);
   }

   @Override
   public final Iterator<String> iterator() {
      return new BundleIterator(this);
   }

   final Double getDouble(String key) {
      return this.params.getDouble(key);
   }

   public final int size() {
      return this.params.size();
   }

   final Object get(String key) {
      return this.params.get(key);
   }

   @Override
   public final String toString() {
      return this.params.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // Writes a shallow copy of the parameters as safe-parcel field 2. The matching creator must
      // read that same field id.
      SafeParcelWriter.writeBundle(parcel, 2, this.copyBundle(), false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
