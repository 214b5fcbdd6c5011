/*
 * Holds a null super state; SavedState.EMPTY_STATE is its one shared instance.
 */
package unnamed;

/**
 * The SavedState without a super state, SavedState.EMPTY_STATE.
 */
public final class EmptySavedState extends SavedState {
   public EmptySavedState() {
      super(null);
   }
}
