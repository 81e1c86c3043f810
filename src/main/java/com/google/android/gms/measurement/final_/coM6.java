/*
 * A Runnable that passes the listener id to the core's default_().throw__10 along with a new Lpt3
 * built from origin, name and timestamp, or along with null when name is null.
 */
package com.google.android.gms.measurement.final_;

final class coM6 implements Runnable {
  private final MeasurementServiceImpl service;
  private final String name;
  private final String listenerId;
  private final String origin;
  private final long timestamp;

  coM6(
      MeasurementServiceImpl service, String name, String listenerId, String origin, long timestamp) {
    this.service = service;
    this.name = name;
    this.listenerId = listenerId;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    // A null name skips building the Lpt3, so origin and timestamp go unused in that case.
    if (name == null) {
      service.host.getCore().default_().throw__10(listenerId, null);
      return;
    }

    final Lpt3 entry = new Lpt3(origin, name, timestamp);
    service.host.getCore().default_().throw__10(listenerId, entry);
  }
}
