package extends_.extends_.final_;

/**
 * Holder of the listener type that ListenerAdapter implements.
 */
public final class Listeners {
    /**
     * Private constructor: only the nested interface is used, never an instance.
     */
    private Listeners() {}

    public interface Listener {
    }
}
