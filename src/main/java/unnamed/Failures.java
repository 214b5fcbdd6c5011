/*
 * Always throws and never returns, so a check can end with it.
 */
package unnamed;

/**
 * Throws IllegalArgumentException for a refused argument.
 */
public abstract class Failures {
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
