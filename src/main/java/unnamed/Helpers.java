/*
 * wrapResult builds the one-element success reply. areEqual treats two nulls as equal and a single
 * null as unequal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Small helpers for replies and value equality.
 */
public abstract class Helpers {
   /**
    * The success reply: a one-element list holding the result.
    */
   public static List wrapResult(List result) {
      return CollectionUtil.listOf(new Object[]{result});
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
