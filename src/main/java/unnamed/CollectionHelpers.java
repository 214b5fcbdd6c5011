/*
 * Static helpers behind the immutable sets: smear spreads hash bits before they are masked to a
 * table slot. setEquals and setHashCode give any Set the equality and hash that java.util.Set
 * requires.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Hash mixing and java.util.Set's equals and hashCode contract for the immutable sets.
 */
public abstract class CollectionHelpers {
   /**
    * Mixes a hash's bits so that its low bits, which pick a table slot, depend on all of them.
    */
   public static int smear(int hash) {
      // The multiply, rotate and multiply of MurmurHash3.
      return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
   }

   public static boolean setEquals(Set set, Object other) {
      if (set == other) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set otherSet = (Set)other;
         // Equal sizes plus containment one way are enough, because neither side can hold
         // duplicates.
         return set.size() == otherSet.size() && set.containsAll(otherSet);
      }
   }

   public static int setHashCode(Set set) {
      // A sum of element hashes, with null counting 0, so element order never changes the result.
      int hash = 0;
      for(Object element : set) {
         hash += Objects.hashCode(element);
      }

      return hash;
   }
}
