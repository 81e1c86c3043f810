/*
 * Wraps a list iterator over the owner's items, starting at startIndex. Navigation and index
 * queries are forwarded, while each mutating call throws UnsupportedOperationException.
 */
package app.util.arrays;

import java.util.ListIterator;

// Read-only iterator over the strings of an UnmodifiableStringList.
final class StringListIterator implements ListIterator {
   private final UnmodifiableStringList owner;
   private final int startIndex;
   private ListIterator<String> iterator;

   StringListIterator(UnmodifiableStringList owner, int startIndex) {
      this.owner = owner;
      this.startIndex = startIndex;
      // The underlying iterator is created once, so all calls share its position; a startIndex
      // outside 0..size makes listIterator throw IndexOutOfBoundsException.
      this.iterator = this.owner.items.listIterator(this.startIndex);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return this.iterator.hasPrevious();
   }

   @Override
   public final Object next() {
      // Elements come back as String, although the raw ListIterator signature returns Object.
      return (String)this.iterator.next();
   }

   @Override
   public final int nextIndex() {
      return this.iterator.nextIndex();
   }

   @Override
   public final Object previous() {
      return (String)this.iterator.previous();
   }

   @Override
   public final int previousIndex() {
      return this.iterator.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
