// Stand-in for Play services' measurement configuration: defaults only; no flag store is read.
package com.google.android.gms.measurement.final_;

final class MeasurementConfig extends HostedComponent {
    MeasurementConfig(MeasurementCore host) {
        super(host);
    }

    static String getDefaultLogTag() {
        return "FA";
    }

    long getVersion() {
        return 0L;
    }

    boolean throws_() {
        return false;
    }

    /**
     * Gives the flag's default, since the flags in this stub hold no stored value.
     */
    boolean throw__6(MeasurementFlags.Flag<Boolean> flag) {
        return flag.get();
    }

    boolean synchronized_() {
        return false;
    }

    Boolean super_() {
        return null;
    }

    boolean catch__2(String appId) {
        return false;
    }

    boolean volatile__2(String appId) {
        return false;
    }
}
