/*
 * Carries eleven public values (three strings, three longs, a boolean, a UserAttributeParcel and
 * three EventParcel objects), set by the full constructor or shallow-copied from another instance.
 * writeToParcel writes each value under its own field id, between a header begin call and a header
 * finish call.
 */
package com.google.android.gms.measurement.final_;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyParcel extends com.google.android.gms.common.internal.const_.AbstractSafeParcelable {
  /**
   * Android's Parcelable contract looks up this static CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR =
      new ConditionalUserPropertyParcelCreator();

  /**
   * All fields are public and non-final, so callers can change them after construction, and
   * nothing here checks them for null.
   */
  public String final__2;
  public String extends__2;
  public UserAttributeParcel short_;
  public long new_;
  public boolean case_;
  public String else_;
  public EventParcel this_;

  /**
   * volatile_ holds the triggerTimeout argument and static_ holds the creationTime argument;
   * neither long gets a range check.
   */
  public long volatile_;

  public EventParcel float_;

  public long static_;

  public EventParcel implements_;


  /**
   * Shallow copy: the UserAttributeParcel and EventParcel objects are shared with source, so mutating them affects both
   * copies.
   */
  ConditionalUserPropertyParcel(ConditionalUserPropertyParcel source) {
    // A null source fails here, before any field is read, so no partly filled copy is ever
    // returned.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(source);
    final__2 = source.final__2;
    extends__2 = source.extends__2;
    short_ = source.short_;
    new_ = source.new_;
    case_ = source.case_;
    else_ = source.else_;
    this_ = source.this_;
    volatile_ = source.volatile_;
    float_ = source.float_;
    static_ = source.static_;
    implements_ = source.implements_;
  }
  /**
   * Stores each argument in the field at the same position, without checks; for example, appId
   * goes to final__2 and expiredEvent goes to implements_.
   */
  ConditionalUserPropertyParcel(
      String appId,
      String origin,
      UserAttributeParcel payload,
      long timestamp,
      boolean active,
      String name,
      EventParcel triggerEvent,
      long triggerTimeout,
      EventParcel timedOutEvent,
      long creationTime,
      EventParcel expiredEvent) {
    this.final__2 = appId;
    this.extends__2 = origin;
    this.short_ = payload;
    this.new_ = timestamp;
    this.case_ = active;
    this.else_ = name;
    this.this_ = triggerEvent;
    this.volatile_ = triggerTimeout;
    this.float_ = timedOutEvent;
    this.static_ = creationTime;
    this.implements_ = expiredEvent;
  }


  /**
   * Field ids 2 through 12 form the parcel layout and must match what CREATOR (ConditionalUserPropertyParcelCreator) reads.
   * Renumbering or reusing an id breaks reading of parcels written earlier.
   */
  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    // start is the value beginObjectHeader returns, and it goes to finishObjectHeader only after
    // every field is written, so all field writes must stay between these two calls.
    final int start = com.google.android.gms.common.internal.const_.SafeParcelWriter.beginObjectHeader(dest);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(dest, 2, final__2, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(dest, 3, extends__2, false);
    // The incoming flags are passed on to every nested parcelable write, under ids 4, 8, 10 and
    // 12.
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeParcelable(dest, 4, short_, flags, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(dest, 5, new_);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeBoolean(dest, 6, case_);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeString(dest, 7, else_, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeParcelable(dest, 8, this_, flags, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(dest, 9, volatile_);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeParcelable(dest, 10, float_, flags, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeLong(dest, 11, static_);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.writeParcelable(dest, 12, implements_, flags, false);
    com.google.android.gms.common.internal.const_.SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
