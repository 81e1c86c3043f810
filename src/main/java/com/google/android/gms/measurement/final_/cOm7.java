/*
 * A Runnable that, when run, calls super_() on the service's host and then passes the captured
 * AppMetadata to final__6.
 */
package com.google.android.gms.measurement.final_;

final class cOm7 implements Runnable {
  private final MeasurementServiceImpl service;
  private final AppMetadata appMetadata;

  cOm7(MeasurementServiceImpl service, AppMetadata appMetadata) {
    this.service = service;
    this.appMetadata = appMetadata;
  }

  @Override
  public final void run() {
    service.host.super_();
    service.host.final__6(appMetadata);
  }
}
