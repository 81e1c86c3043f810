package com.google.android.gms.measurement.final_;

final class cOm7 implements Runnable {
  private final MeasurementServiceImpl extends__2;
  private final AppMetadata final__2;

  cOm7(MeasurementServiceImpl service, AppMetadata callback) {
    this.extends__2 = service;
    this.final__2 = callback;
  }

  /**
   * Calls super_() before final__6, both on the thread running this task.
   */
  @Override
  public final void run() {
    extends__2.host.super_();
    extends__2.host.final__6(final__2);
  }
}
