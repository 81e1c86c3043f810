/*
 * Reports a message type's version, proto3 flag and schema.
 */
package app.util.arrays;

interface MessageTypeInfo {
    int getVersion();

    boolean isProto3();

    LiteMessage getSchema();
}
