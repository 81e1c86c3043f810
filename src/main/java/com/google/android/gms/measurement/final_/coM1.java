package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class coM1 implements Callable<byte[]> {
  private final MeasurementServiceImpl extends__2;
  private final EventParcel throw__2;
  private final String final__2;

  coM1(MeasurementServiceImpl service, EventParcel task, String packageName) {
    this.extends__2 = service;
    this.throw__2 = task;
    this.final__2 = packageName;
  }

  /**
   * super_() runs before default_().throw__3 gets the stored task and package name.
   */
  @Override
  public final byte[] call() {
    extends__2.host.super_();
    return extends__2.host.default_().throw__3(throw__2, final__2);
  }
}
