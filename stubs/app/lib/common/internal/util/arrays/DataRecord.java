// Stand-in for the measurement upload bundle message CoM7 names as a type only.
package app.lib.common.internal.util.arrays;

public final class DataRecord {
}
