// Stand-in for a message type whose fields are not in the tree (see UnknownMessage).
package app.util.arrays;

public final class EntryMessage extends UnknownMessage<EntryMessage> {
    public static EntryMessage[] emptyArray() {
        return new EntryMessage[0];
    }
}
