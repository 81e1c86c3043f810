/*
 * Stores two strings and a long fixed at construction, plus a mutable package-visible flag short_
 * that starts false.
 */
package com.google.android.gms.measurement.final_;

public final class Lpt3 {
    boolean short_;
    public final String throw__2;
    public final String final__2;
    public final long extends__2;

    public Lpt3(String throw__2, String final__2, long extends__2) {
        this.throw__2 = throw__2;
        this.final__2 = final__2;
        this.extends__2 = extends__2;
        this.short_ = false;
    }
}
