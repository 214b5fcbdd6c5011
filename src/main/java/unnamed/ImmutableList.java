/*
 * A read-only list over the first size slots of an array that is not copied. AbstractList makes
 * set, add and remove throw. get checks the index against size rather than the array length.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;

/**
 * An unmodifiable list of the first size elements of an array, which may be longer.
 */
public final class ImmutableList extends AbstractList {
   public final Object[] elements;
   public final int size;

   public ImmutableList(Object[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   /**
    * Takes the length first and the array second, the reverse of the constructor.
    */
   public static ImmutableList asImmutableList(int length, Object[] elements) {
      return new ImmutableList(elements, length);
   }

   @Override
   public final Object get(int index) {
      return this.elements[Objects.checkIndex(index, this.size)];
   }

   @Override
   public final int size() {
      return this.size;
   }
}
