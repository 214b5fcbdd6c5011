/*
 * Walks elements[0] to elements[size - 1] once. index starts at 0 and is never reset, and remove
 * throws from UnmodifiableIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates the first size elements of an array, which may be longer.
 */
public final class ImmutableListIterator extends UnmodifiableIterator {
   public final Object[] elements;
   public final int size;
   public int index;

   public ImmutableListIterator(Object[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      // Checks size rather than the array length, so slots past size are never returned.
      if (this.index >= this.size) {
         throw new NoSuchElementException();
      }

      return this.elements[this.index++];
   }
}
