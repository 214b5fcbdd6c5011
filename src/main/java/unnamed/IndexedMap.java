/*
 * An insertion-ordered map over two parallel arrays, with keys[i] paired with values[i]. put scans
 * for an equal key and otherwise appends, growing both arrays together, while removeAt shifts
 * later entries down. AbstractMap's get, containsKey and remove work through entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * A map over parallel key and value arrays, its entries at indexes 0 to size - 1 in insertion
 * order. Reads and removals go through its entry set, the MapViewSet of kind 0.
 */
public class IndexedMap extends AbstractMap {
   /**
    * Starts as the shared empty array; the first put replaces it before writing, because size 0
    * equals length 0.
    */
   public Object[] keys = ImmutableCollection.EMPTY_ARRAY;
   public Object[] values = ImmutableCollection.EMPTY_ARRAY;
   public int size;

   /**
    * Adds the entry at the end, or replaces the value of a key that is already there.
    */
   @Override
   public Object put(Object key, Object value) {
      // A linear scan, so put costs O(size); Objects.equals lets null be a key.
      for(int index = 0; index < this.size; ++index) {
         if (Objects.equals(this.keys[index], key)) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
         }
      }

      if (this.size == this.keys.length) {
         // Doubles the capacity with a floor of 4, so lengths go 0, 4, 8, 16.
         int capacity = Math.max(4, this.size * 2);
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      this.keys[this.size] = key;
      this.values[this.size] = value;
      ++this.size;
      return null;
   }

   /**
    * Removes the entry at index and moves the later ones down by one.
    */
   public void removeAt(int index) {
      // The number of entries after index; for size 5 and index 2 it is 2.
      int moved = this.size - index - 1;
      System.arraycopy(this.keys, index + 1, this.keys, index, moved);
      System.arraycopy(this.values, index + 1, this.values, index, moved);
      --this.size;
      // Clears the freed last slot so the arrays keep no reference to the removed pair.
      this.keys[this.size] = null;
      this.values[this.size] = null;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public Set entrySet() {
      return new MapViewSet(this, 0);
   }
}
