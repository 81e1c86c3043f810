/*
 * A Callable that captures a service, an EventParcel and a package name, and returns the byte
 * array that the host's default_().throw__3 produces for the event and package name.
 */
package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

final class coM1 implements Callable<byte[]> {
  private final MeasurementServiceImpl service;
  private final EventParcel event;
  private final String packageName;

  coM1(MeasurementServiceImpl service, EventParcel event, String packageName) {
    this.service = service;
    this.event = event;
    this.packageName = packageName;
  }

  /**
   * super_() runs before default_().throw__3 gets the stored event and package name.
   */
  @Override
  public final byte[] call() {
    service.host.super_();
    return service.host.default_().throw__3(event, packageName);
  }
}
