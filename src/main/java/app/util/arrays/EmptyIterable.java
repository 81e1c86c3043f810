/*
 * Iterable whose every iterator call returns the one shared EmptyIterator.INSTANCE.
 */
package app.util.arrays;

import java.util.Iterator;

final class EmptyIterable implements Iterable<Object> {

  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterator.INSTANCE;
  }
}
