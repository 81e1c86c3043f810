/*
 * Registers a ValueListener for a Class, and the listener may accept T or any supertype.
 */
package extends_.extends_.final_.short_;

public interface ClassListenerRegistry {
    <T> void subscribe(Class<T> clazz, ValueListener<? super T> listener);
}
