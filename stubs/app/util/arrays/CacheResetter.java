// Stand-in for Phenotype's flag cache invalidation, called when a preference changes.
package app.util.arrays;

final class CacheResetter {
    static void resetAll() {
    }
}
