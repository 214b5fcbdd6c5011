/*
 * The constructor is private, so INSTANCE is the only instance and can be compared with ==.
 */
package unnamed;

/**
 * The single result of a call that has no value to return.
 */
public final class UnitResult {
   public static final UnitResult INSTANCE = new UnitResult();

   private UnitResult() {
   }
}
