// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class LabelItem extends UnknownMessage<LabelItem> {
    public static LabelItem[] emptyArray() {
        return new LabelItem[0];
    }
}
