package com.google.android.gms.measurement.final_;

final class coM6 implements Runnable {
  private final MeasurementServiceImpl case_;
  private final String final__2;
  private final String extends__2;
  private final String short_;
  private final long new_;

  coM6(
      MeasurementServiceImpl service, String name, String listenerId, String origin, long timestamp) {
    this.case_ = service;
    this.final__2 = name;
    this.extends__2 = listenerId;
    this.short_ = origin;
    this.new_ = timestamp;
  }

  @Override
  public final void run() {
    // A null name sends null to throw__10 for listenerId instead of an Lpt3 entry.
    if (final__2 == null) {
      case_.host.getCore().default_().throw__10(extends__2, null);
      return;
    }

    // Lpt3 takes origin first, then name, then the timestamp captured at construction.
    final Lpt3 entry = new Lpt3(short_, final__2, new_);
    case_.host.getCore().default_().throw__10(extends__2, entry);
  }
}
