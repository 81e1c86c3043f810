/*
 * An empty interface that declares no methods, so it can serve only as a type tag.
 */
package extends_.extends_.final_.short_;

public interface MarkerInterface {
}
