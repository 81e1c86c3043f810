/*
 * Holds five package-visible long values and has no behavior of its own.
 */
package com.google.android.gms.measurement.final_;

public final class Com5 {
    long extends__2;
    long final__2;
    long new_;
    long short_;
    long throw__2;
}
