/*
 * An immutable pair of longs; ModifierGroup holds an array of these pairs.
 */
package unnamed;

/**
 * Two values of a ModifierGroup: first a codeToKey target, then the value that goes with it.
 */
public final class KeyPair {
   public final long first;
   public final long second;

   public KeyPair(long first, long second) {
      this.first = first;
      this.second = second;
   }
}
