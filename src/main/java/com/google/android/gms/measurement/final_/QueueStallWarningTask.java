/*
 * When the delay elapses, runDelayed writes one warning through the client's logger and changes no
 * other state.
 */
package com.google.android.gms.measurement.final_;

/**
 * Warn if things queued up too long.
 */
final class QueueStallWarningTask extends DelayedTask {
  private final MeasurementServiceClient client;

  QueueStallWarningTask(MeasurementServiceClient client, ComponentEnvironment component) {
    super(component);
    this.client = client;
  }

  @Override
  public final void runDelayed() {
    client.getLogger().warn().log("Tasks have been queued for a long time");
  }
}
