package com.google.android.gms.measurement.final_;

import java.util.concurrent.Callable;

/**
 * The same lookup as GetUserAttributesCallable, but the app id is a String rather than read from
 * an AppMetadata.
 */
final class GetUserAttributesForAppCallable implements Callable {
  private final MeasurementServiceImpl service;
  private final String appId;
  private final String origin;
  private final String name;

  /**
   * All three are Strings, so argument order at call sites is not checked by the compiler.
   */
  GetUserAttributesForAppCallable(MeasurementServiceImpl service, String appId, String origin, String name) {
    this.service = service;
    this.appId = appId;
    this.origin = origin;
    this.name = name;
  }

  /**
   * Runs super_() first and then returns the getUserAttributes result. The Callable is raw, so callers must
   * cast.
   */
  @Override
  public final Object call() {
    service.host.super_();
    return service.host.getDatabase().getUserAttributes(appId, origin, name);
  }
}
