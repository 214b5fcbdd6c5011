/*
 * A SavedState rebuilt from a Parcel that reads its super state with the class loader the caller
 * gives; AndroidPartsTest builds one through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A SavedState read from a Parcel, its super state loaded with the given class loader.
 */
public class ClassLoaderSavedState extends SavedState {
   public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

   public ClassLoaderSavedState(Parcel source, ClassLoader loader) {
      super(source.readParcelable(loader));
   }
}
