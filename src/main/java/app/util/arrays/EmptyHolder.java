/*
 * Declares an empty final class with no members or behavior.
 */
package app.util.arrays;

final class EmptyHolder {
}
