/*
 * Wraps an array as a list without copying it, so writes to either one show in the other.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Builds lists from arrays.
 */
public abstract class CollectionUtil {
   /**
    * Returns a fixed-size list of the elements, nulls allowed.
    */
   public static List listOf(Object[] elements) {
      return Arrays.asList(elements);
   }
}
