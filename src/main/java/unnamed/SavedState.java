/*
 * A Parcelable base for view state that writes only its super state, which subclasses keep as
 * superState. EMPTY_STATE stands for having none.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved view state that carries the state of its super class. EMPTY_STATE is the state with none.
 */
public abstract class SavedState implements Parcelable {
   public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
   /**
    * AndroidPartsTest expects this creator to return EMPTY_STATE itself and to refuse a non-null
    * super state.
    */
   public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
   public final Parcelable superState;

   public SavedState(Parcelable superState) {
      this.superState = superState;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.superState, flags);
   }
}
