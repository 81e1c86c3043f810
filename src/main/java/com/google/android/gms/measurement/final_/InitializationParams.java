/*
 * An immutable holder of seven values set once by the package-private constructor. The Bundle
 * reference is stored as passed, so changes made through it later still show here.
 */
package com.google.android.gms.measurement.final_;

import android.os.Bundle;

public final class InitializationParams {
  public final long throw__2;

  public final long final__2;

  public final boolean extends__2;

  public final String logTag;

  public final String new_;

  public final String case_;

  public final Bundle extras;

  InitializationParams(long startTime, long endTime, boolean enabled, String logTag, String origin,
      String action, Bundle extras) {
    // throw__2 takes startTime and final__2 takes endTime; nothing checks their order.
    this.throw__2 = startTime;
    this.final__2 = endTime;
    this.extends__2 = enabled;
    this.logTag = logTag;
    this.new_ = origin;
    this.case_ = action;
    this.extras = extras;
  }
}
