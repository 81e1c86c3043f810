package com.google.android.gms.measurement.final_;

/**
 * Defers LPt4.extends__3 with the timestamp captured at construction, not at run time.
 */
final class coM2 implements Runnable {
  private final LPt4 extends__2;
  private final long final__2;

  coM2(LPt4 target, long timestamp) {
    this.extends__2 = target;
    this.final__2 = timestamp;
  }

  @Override
  public final void run() {
    extends__2.extends__3(final__2);
  }
}
