// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class Span extends UnknownMessage<Span> {
    public static Span[] emptyArray() {
        return new Span[0];
    }
}
