// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class Item extends UnknownMessage<Item> {
    public static Item[] emptyArray() {
        return new Item[0];
    }
}
