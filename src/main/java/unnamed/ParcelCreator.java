/*
 * Parcelable creator for two saved-state types. Kind 0 restores SavedState: it reads the nested
 * super state, requires it to be null and returns the shared empty state. Any other kind builds a
 * ClassLoaderSavedState from the parcel. The two-argument form passes its loader through, and the
 * one-argument form uses null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      EmptySavedState state = null;
      if (this.kind == 0) {
         Parcelable superState = parcel.readParcelable(null);
         if (superState == null) {
            state = SavedState.EMPTY_STATE;
         } else {
            StateErrors.raise("superState must be null");
         }

         return state;
      } else {
         return new ClassLoaderSavedState(parcel, null);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      EmptySavedState state = null;
      if (this.kind == 0) {
         Parcelable superState = parcel.readParcelable(loader);
         if (superState == null) {
            state = SavedState.EMPTY_STATE;
         } else {
            StateErrors.raise("superState must be null");
         }

         return state;
      } else {
         return new ClassLoaderSavedState(parcel, loader);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Array element type matches the kind, so the framework gets arrays of the type this creator
      // produces.
      return this.kind == 0 ? new SavedState[size] : new ClassLoaderSavedState[size];
   }
}
