/*
 * Wraps a finished call's value. A failure is marked only by that value being an OutcomeFailure,
 * which failureOf detects without throwing.
 */
package unnamed;

import java.io.Serializable;

/**
 * A finished call's result: its success value, or an OutcomeFailure.
 */
public final class Outcome {
   public final Serializable value;

   public Outcome(Serializable value) {
      this.value = value;
   }

   /**
    * Returns the Throwable of a failure, and null for a success value.
    */
   public static Throwable failureOf(Object value) {
      return value instanceof OutcomeFailure ? ((OutcomeFailure)value).exception : null;
   }
}
