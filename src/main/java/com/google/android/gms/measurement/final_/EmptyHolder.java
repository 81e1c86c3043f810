/*
 * Declares a package-private class with no fields or methods.
 */
package com.google.android.gms.measurement.final_;

final class EmptyHolder {}
