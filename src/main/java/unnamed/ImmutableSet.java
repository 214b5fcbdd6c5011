/*
 * Builds and represents immutable hash sets. construct removes duplicates from an array in place
 * by linear probing into a power-of-two table. It then returns the shared empty set, a singleton,
 * or a RegularImmutableSet holding the table, mask, compacted elements and hash sum. copyOf
 * returns an existing immutable set as is when it is neither sorted nor a partial view, and
 * otherwise copies it through construct. asList builds its list once and caches it, and equals
 * compares hash codes first when both sets are regular.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
   public static final int version = 0;
   /**
    * Set on the first asList call; being transient, it is not serialized and is rebuilt after
    * deserialization.
    */
   public transient ImmutableList cachedAsList;

   /**
    * Returns the smallest power of two whose 0.7 load still holds setSize, e.g. 7 gives
    * highestOneBit(6) << 1 = 8, but 8 * 0.7 = 5.6 < 7, so the loop doubles to 16; sizes below 2
    * are treated as 2, which gives 4.
    */
   public static int chooseTableSize(int setSize) {
      int size = Math.max(setSize, 2);
      // 751619276 is just under 0.7 * 2^30, so below it the doubling loop stays within int range;
      // from there up to 2^30 the table is capped at 2^30.
      if (size < 751619276) {
         // Smallest power of two that keeps the load factor below 0.7
         int tableSize;
         for(tableSize = Integer.highestOneBit(size - 1) << 1; tableSize * 0.7D < size; tableSize *= 2) {
            ;
         }

         return tableSize;
      } else {
         if (size >= 1073741824) {
            Failures.fail("collection too large");
            return 0;
         } else {
            return 1073741824;
         }
      }
   }

   /**
    * Requires count <= elements.length and overwrites elements: distinct values move to the front
    * and the rest is nulled, so the caller must pass an array it owns. A null element throws with
    * its index.
    */
   public static ImmutableSet construct(int count, Object... elements) {
      if (count != 0) {
         if (count != 1) {
            int tableSize = chooseTableSize(count);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniqueCount = 0;

            for(int index = 0; index < count; ++index) {
               Object element = elements[index];
               if (element == null) {
                  throw new NullPointerException(Texts.concatNumber("at index ", index));
               }

               int hash = element.hashCode();

               // Linear probing; equal elements are kept only once
               for(int slot = CollectionHelpers.smear(hash); ; ++slot) {
                  int bucket = slot & mask;
                  Object existing = table[bucket];
                  if (existing == null) {
                     // uniqueCount never exceeds index, so this write only moves distinct elements
                     // forward in first-seen order and never overwrites an element not yet read.
                     elements[uniqueCount] = element;
                     table[bucket] = element;
                     // Only distinct elements add to the sum: inputs a, b, a add hash(a) +
                     // hash(b).
                     hashSum += hash;
                     ++uniqueCount;
                     break;
                  }

                  if (existing.equals(element)) {
                     break;
                  }
               }
            }

            // Clears the tail left over from duplicates, since elements may be kept as the backing
            // array.
            Arrays.fill(elements, uniqueCount, count, null);
            // Input such as [x, x, x] collapses to one element and becomes a singleton.
            if (uniqueCount == 1) {
               return new SingletonImmutableSet(Objects.requireNonNull(elements[0]));
            }

            // Heavy duplication rebuilds with a smaller table: count 10 gets table 16, but if only
            // 2 are distinct, chooseTableSize(2) = 4 < 8, so construct runs again on the compacted
            // prefix.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
               return construct(uniqueCount, elements);
            }

            // Trims the array when under three quarters is used: length 8 with 5 distinct gives 5
            // < 4 + 2, so it is copied to length 5.
            if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
               elements = Arrays.copyOf(elements, uniqueCount);
            }

            return new RegularImmutableSet(hashSum, mask, uniqueCount, elements, table);
         }

         return new SingletonImmutableSet(Objects.requireNonNull(elements[0]));
      } else {
         return RegularImmutableSet.EMPTY;
      }
   }

   public static ImmutableSet copyOf(Collection collection) {
      // Sorted sets and partial views are copied, not returned as they are.
      if (collection instanceof ImmutableSet && !(collection instanceof SortedSet)) {
         ImmutableSet set = (ImmutableSet)collection;
         if (!set.isPartialView()) {
            return set;
         }
      }

      // Collection.toArray returns a new array, which construct may overwrite without touching the
      // source collection.
      Object[] array = collection.toArray();
      return construct(array.length, array);
   }

   @Override
   public ImmutableList asList() {
      // Not synchronized: concurrent callers may each build a list, and the last write is kept.
      ImmutableList list = this.cachedAsList;
      if (list == null) {
         list = this.createAsList();
         this.cachedAsList = list;
      }

      return list;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof ImmutableSet) || !(this instanceof RegularImmutableSet) || !(other instanceof RegularImmutableSet) || this.hashCode() == other.hashCode()) {
         equal = CollectionHelpers.setEquals(this, other);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return CollectionHelpers.setHashCode(this);
   }

   /**
    * Called by asList on a cache miss; the list is built from an array copy of the elements.
    */
   public ImmutableList createAsList() {
      Object[] array = this.toArray(ImmutableCollection.EMPTY_ARRAY);
      return ImmutableList.asImmutableList(array.length, array);
   }

   @Override
   public abstract UnmodifiableIterator iterator();
}
