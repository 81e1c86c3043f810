package com.google.android.gms.measurement.appinstance;

/**
 * Holds no state or behavior.
 */
final class EmptyHolder {}
