/*
 * A raw HashMap subtype, so its key and value types go unchecked at compile time.
 */
package unnamed;

import java.util.HashMap;

/**
 * A map from long to long, as KeyCodeTable fills it.
 */
public class KeyMap extends HashMap {
   public KeyMap(int initialCapacity) {
      super(initialCapacity);
   }

   public KeyMap() {
   }
}
