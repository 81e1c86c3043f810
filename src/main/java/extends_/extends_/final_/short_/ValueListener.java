/*
 * A callback that receives a ValueHolder of T through its single deliver method.
 */
package extends_.extends_.final_.short_;

import extends_.extends_.final_.new_.ValueHolder;

public interface ValueListener<T> {
    void deliver(ValueHolder<T> valueHolder);
}
