package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class cOm8 implements Callable {
  private final cOM7 short_;
  private final String throw__2;
  private final String final__2;
  private final String extends__2;

  cOm8(cOM7 service, String name, String origin, String action) {
    this.short_ = service;
    this.throw__2 = name;
    this.final__2 = origin;
    this.extends__2 = action;
  }

  /**
   * Runs super_() first and then returns final__6's result. The Callable is raw, so callers must
   * cast.
   */
  @Override
  public final Object call() {
    short_.final__2.super_();
    return short_.final__2.static_().final__6(throw__2, final__2, extends__2);
  }
}
