/*
 * A base for read-only iterators; remove is final, so no subclass can allow it.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator whose remove is unsupported.
 */
public abstract class UnmodifiableIterator implements Iterator {
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
