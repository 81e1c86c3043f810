/*
 * Immutable record of one conditional property value for an app: the app id, origin, name,
 * creation time and value.
 */
package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

final class ConditionalPropertyValue {
   final long creationTimestamp;
   final String origin;
   final String name;
   final Object value;
   final String appId;

   ConditionalPropertyValue(String appId, String origin, String name, long creationTimestamp, Object value) {
      // appId and name must be non-empty and value non-null. origin is not checked and may be null
      // or empty.
      Preconditions.checkNotEmpty(appId);
      Preconditions.checkNotEmpty(name);
      Preconditions.checkNotNull(value);
      this.origin = origin;
      this.name = name;
      this.appId = appId;
      this.creationTimestamp = creationTimestamp;
      this.value = value;
   }
}
