/*
 * Immutable value that describes a start and an end, each by offset, bounds, flags and mode, plus
 * the longs lastUpdate and lastAccess. equals and hashCode both cover all ten fields, so two specs
 * are equal only when every field matches.
 */
package unnamed;

import java.util.Arrays;

public final class SessionSpec {
   public final Bounds endBounds;
   public final long endOffset;
   public final Mode endMode;
   public final int endFlags;
   public final long lastAccess;
   public final long lastUpdate;
   public final Bounds startBounds;
   public final long startOffset;
   public final Mode startMode;
   public final int startFlags;

   /**
    * Parameters list all start fields, then all end fields, then the two longs, which differs from
    * the field declaration order; positional callers must follow this order.
    */
   public SessionSpec(long startOffset, Bounds startBounds, int startFlags, Mode startMode, long endOffset, Bounds endBounds, int endFlags, Mode endMode, long lastUpdate, long lastAccess) {
      this.startOffset = startOffset;
      this.startBounds = startBounds;
      this.startFlags = startFlags;
      this.startMode = startMode;
      this.endOffset = endOffset;
      this.endBounds = endBounds;
      this.endFlags = endFlags;
      this.endMode = endMode;
      this.lastUpdate = lastUpdate;
      this.lastAccess = lastAccess;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Compares exact classes rather than using instanceof, which agrees with the class being
         // final.
         if (other != null && SessionSpec.class == other.getClass()) {
            SessionSpec spec = (SessionSpec)other;
            // Primitive fields are compared with != first; the four reference fields go through
            // Helpers.areEqual.
            if (this.startOffset != spec.startOffset || this.startFlags != spec.startFlags || this.endOffset != spec.endOffset || this.endFlags != spec.endFlags || this.lastUpdate != spec.lastUpdate || this.lastAccess != spec.lastAccess || !Helpers.areEqual(this.startBounds, spec.startBounds) || !Helpers.areEqual(this.startMode, spec.startMode) || !Helpers.areEqual(this.endBounds, spec.endBounds) || !Helpers.areEqual(this.endMode, spec.endMode)) {
               equal = false;
            }

            return equal;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boxes all ten fields into an array in constructor order and hashes it, so specs that are
      // equal field by field give the same hash.
      return Arrays.hashCode(new Object[]{this.startOffset, this.startBounds, this.startFlags, this.startMode, this.endOffset, this.endBounds, this.endFlags, this.endMode, this.lastUpdate, this.lastAccess});
   }
}
