/*
 * Single shared verifier that reports whether a number maps to a known Node.Kind value through
 * forNumber.
 */
package app.util.arrays;

final class PresenceCheck
        implements NumberVerifier
{
    static final NumberVerifier INSTANCE;

    @Override
    public final boolean isPresent(final int listIndex) {
        return Node.Kind.forNumber(listIndex) != null;
    }

    static {
        INSTANCE = new PresenceCheck();
    }

    private PresenceCheck() {
    }
}
