/*
 * Pairs a modifier bit mask with its KeyPairs; CollectionsTest expects the masks 4096, 1 and 2.
 */
package unnamed;

/**
 * A modifier mask and its KeyPairs, one of KeyCodeTable.keyMappings.
 */
public final class ModifierGroup {
   public final int mask;
   public final KeyPair[] pairs;

   public ModifierGroup(int mask, KeyPair[] pairs) {
      this.mask = mask;
      this.pairs = pairs;
   }
}
