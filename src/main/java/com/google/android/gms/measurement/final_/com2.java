package com.google.android.gms.measurement.final_;

final class com2 implements Runnable {
  private final MeasurementServiceHost extends__2;
  private final Con final__2;

  com2(MeasurementServiceHost service, Con listener) {
    this.extends__2 = service;
    this.final__2 = listener;
  }

  /**
   * Hands the listener to throw__7, then calls new__2, in that order.
   */
  @Override
  public final void run() {
    extends__2.throw__7(final__2);
    extends__2.new__2();
  }
}
