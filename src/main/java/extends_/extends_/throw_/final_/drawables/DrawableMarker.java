/*
 * Declares an empty class with no members, state or behavior.
 */
package extends_.extends_.throw_.final_.drawables;

public class DrawableMarker {
}
