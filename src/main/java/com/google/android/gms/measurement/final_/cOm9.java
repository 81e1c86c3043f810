/*
 * A Runnable that captures a target and a timestamp and, when run, passes the timestamp to
 * target.final__3.
 */
package com.google.android.gms.measurement.final_;

final class cOm9 implements Runnable {
  private final LPt4 target;
  private final long timestamp;

  cOm9(LPt4 target, long timestamp) {
    this.target = target;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    target.final__3(timestamp);
  }
}
