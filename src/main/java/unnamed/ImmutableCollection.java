/*
 * Root of the immutable sets. EMPTY_ARRAY is the shared backing of every empty collection and
 * IndexedMap, so nothing may ever write into it.
 */
package unnamed;

import java.util.AbstractCollection;

/**
 * Base of the immutable collections. Adding throws, and removing goes through an iterator that
 * refuses it.
 */
public abstract class ImmutableCollection extends AbstractCollection {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   /**
    * True when this collection shows only part of a larger one. A whole collection answers false.
    */
   public boolean isPartialView() {
      return false;
   }

   /**
    * Gives the elements as a list in the collection's own order.
    */
   public abstract ImmutableList asList();
}
