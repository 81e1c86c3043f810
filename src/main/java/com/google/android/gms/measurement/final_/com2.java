package com.google.android.gms.measurement.final_;

final class com2 implements Runnable {
  private final MeasurementServiceHost serviceHost;
  private final ApplicationContextHolder context;

  com2(MeasurementServiceHost serviceHost, ApplicationContextHolder context) {
    this.serviceHost = serviceHost;
    this.context = context;
  }

  /**
   * Hands the context to throw__7, then calls new__2, in that order.
   */
  @Override
  public final void run() {
    serviceHost.throw__7(context);
    serviceHost.new__2();
  }
}
