/*
 * A Runnable that captures a target and a timestamp and, when run, passes the timestamp to
 * target.extends__3.
 */
package com.google.android.gms.measurement.final_;

final class coM2 implements Runnable {
  private final LPt4 target;
  private final long timestamp;

  coM2(LPt4 target, long timestamp) {
    this.target = target;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    target.extends__3(timestamp);
  }
}
