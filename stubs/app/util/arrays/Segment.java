// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class Segment extends UnknownMessage<Segment> {
    public static Segment[] emptyArray() {
        return new Segment[0];
    }
}
