/*
 * Has a single constant; a FutureState whose status is still null has not reached TERMINAL.
 */
package unnamed;

/**
 * The status of a FutureState.
 */
public enum Status {
   TERMINAL
}
