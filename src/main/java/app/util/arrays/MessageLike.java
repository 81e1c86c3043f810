/*
 * Message contract with a settable header and a readable body.
 */
package app.util.arrays;

public interface MessageLike
        extends MessageSource, Cloneable
{
    LiteMessage getHeader();

    LiteMessage getBody();

    MessageLike setHeader(final LiteMessage header);

}
