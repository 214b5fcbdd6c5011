/*
 * Holds the elements twice: in first-seen order in elements, which iteration walks, and hashed in
 * table, which contains probes. mask is the table length minus one. hashCode is computed once and
 * stored.
 */
package unnamed;

/**
 * An ImmutableSet of two or more elements, or of none, with the open-addressing hash table that
 * ImmutableSet.construct filled.
 */
public final class RegularImmutableSet extends ImmutableSet {
   /**
    * The shared empty set; its zero-length table makes contains return false without probing.
    */
   public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, ImmutableCollection.EMPTY_ARRAY, ImmutableCollection.EMPTY_ARRAY);
   public final int hashCode;
   public final int mask;
   public final int size;
   public final Object[] elements;
   public final Object[] table;

   public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
      this.hashCode = hashCode;
      this.mask = mask;
      this.size = size;
      this.elements = elements;
      this.table = table;
   }

   @Override
   public final boolean contains(Object target) {
      Object[] table = this.table;
      if (target == null || table.length == 0) {
         return false;
      }

      // Probes as construct filled the table: the table always keeps an empty slot.
      for(int slot = CollectionHelpers.smear(target.hashCode()); ; ++slot) {
         // The mask keeps the slot in range as slot climbs past the table length; for example,
         // with mask 7, slot 13 reads index 5.
         Object candidate = table[slot & this.mask];
         if (candidate == null) {
            return false;
         }

         if (candidate.equals(target)) {
            return true;
         }
      }
   }

   @Override
   public final UnmodifiableIterator iterator() {
      // Walks elements rather than table, so iteration order is first-seen and empty slots are
      // never visited.
      return new ImmutableListIterator(this.elements, this.size);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final int hashCode() {
      return this.hashCode;
   }
}
