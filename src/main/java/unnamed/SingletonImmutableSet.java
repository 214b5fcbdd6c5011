/*
 * Stores one element and no table. contains is a single equals call, and each iterator wraps a new
 * one-slot array.
 */
package unnamed;

/**
 * The ImmutableSet of one element.
 */
public final class SingletonImmutableSet extends ImmutableSet {
   public final Object element;

   public SingletonImmutableSet(Object element) {
      this.element = element;
   }

   @Override
   public final boolean contains(Object target) {
      return this.element.equals(target);
   }

   @Override
   public final UnmodifiableIterator iterator() {
      return new ImmutableListIterator(new Object[]{this.element}, 1);
   }

   @Override
   public final int size() {
      return 1;
   }
}
