/*
 * A generic interface whose one method, get, hands back a value of type T.
 */
package extends_.extends_.final_.new_;

public interface ValueHolder<T> {
    T get();
}
