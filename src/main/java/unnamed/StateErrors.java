/*
 * Always throws and never returns, so a branch can end with it.
 */
package unnamed;

/**
 * Throws IllegalStateException for a state that must not occur.
 */
public abstract class StateErrors {
   public static void raise(String message) {
      throw new IllegalStateException(message);
   }
}
