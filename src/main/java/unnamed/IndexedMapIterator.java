/*
 * A cursor over an IndexedMap's arrays. index is the next entry to return, and last is the entry
 * next just returned, or -1. remove is therefore allowed once per next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an IndexedMap's entries by index, as Map.Entry. remove drops the last one returned
 * from the map.
 */
public final class IndexedMapIterator implements Iterator {
   public final IndexedMap map;
   public int index;
   public int last = -1;

   public IndexedMapIterator(IndexedMap map) {
      this.map = map;
   }

   @Override
   public final boolean hasNext() {
      // Reads map.size on every call, so removals made through remove keep the loop in bounds.
      return this.index < this.map.size;
   }

   @Override
   public final Object next() {
      if (this.index >= this.map.size) {
         throw new NoSuchElementException();
      }

      this.last = this.index++;
      // Builds a new immutable entry on each call, so setValue throws and the map cannot change
      // through it.
      return new AbstractMap.SimpleImmutableEntry(this.map.keys[this.last], this.map.values[this.last]);
   }

   @Override
   public final void remove() {
      if (this.last < 0) {
         throw new IllegalStateException();
      }

      // The entries after it move down, so the next one is now at the removed index.
      this.map.removeAt(this.last);
      this.index = this.last;
      this.last = -1;
   }
}
