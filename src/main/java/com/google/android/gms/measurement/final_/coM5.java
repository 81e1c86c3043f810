package com.google.android.gms.measurement.final_;

/**
 * Warn if things queued up too long.
 */
final class coM5 extends lpt8 {
  private final com1 new_;

  coM5(com1 service, LPT6 component) {
    super(component);
    this.new_ = service;
  }

  /**
   * Only logs a warning. Queued tasks are left untouched.
   */
  @Override
  public final void final__2() {
    new_.getLogger().warn().log("Tasks have been queued for a long time");
  }
}
