/*
 * Marks a failed Outcome; Outcome.failureOf treats any other value as a success.
 */
package unnamed;

import java.io.Serializable;

/**
 * The value of a failed Outcome, holding what was thrown.
 */
public final class OutcomeFailure implements Serializable {
   public final Throwable exception;

   public OutcomeFailure(Throwable exception) {
      this.exception = exception;
   }
}
