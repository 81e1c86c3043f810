/*
 * Declares an empty package-private interface with no methods.
 */
package app.util.arrays;

interface Marker {
}
