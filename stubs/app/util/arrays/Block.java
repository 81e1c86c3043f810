// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class Block extends UnknownMessage<Block> {
    public static Block[] emptyArray() {
        return new Block[0];
    }
}
