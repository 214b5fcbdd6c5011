/*
 * Wraps the TreeMap's entry-set iterator, so it yields entries in ascending key order. By
 * TreeMap's rules, it fails fast if the map changes other than through this remove.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates a ComparableKeyMap's entries, as Map.Entry, in key order. remove drops the last one
 * returned from the map.
 */
public final class ComparableKeyMapIterator implements Iterator {
   public final Iterator entries;

   public ComparableKeyMapIterator(ComparableKeyMap map) {
      this.entries = map.entries.entrySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.entries.hasNext();
   }

   @Override
   public final Object next() {
      return this.entries.next();
   }

   @Override
   public final void remove() {
      // As with TreeMap's iterator, this throws IllegalStateException unless next came first.
      this.entries.remove();
   }
}
