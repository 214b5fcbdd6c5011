/*
 * A sorted map backed by a TreeMap, to which insert, get, remove, clear and size delegate
 * directly. entrySet returns a MapViewSet over this map, and CollectionsTest shows that adds and
 * removals through that view reach the same TreeMap.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map that keeps its entries in the order of their keys' compareTo. Its entry set is the
 * writable MapViewSet of kind 1.
 */
public class ComparableKeyMap extends AbstractMap {
   public final TreeMap entries = new TreeMap();

   /**
    * Adds the entry, or replaces the value of a key that is already there.
    */
   public void insert(Comparable key, Object value) {
      // Keys must be mutually Comparable; a key that is not makes TreeMap throw
      // ClassCastException.
      this.entries.put(key, value);
   }

   @Override
   public Object get(Object key) {
      return this.entries.get(key);
   }

   @Override
   public Object remove(Object key) {
      return this.entries.remove(key);
   }

   @Override
   public void clear() {
      this.entries.clear();
   }

   @Override
   public int size() {
      return this.entries.size();
   }

   @Override
   public Set entrySet() {
      // Builds a new view on each call instead of caching one; the view holds no copy of the
      // entries.
      return new MapViewSet(this, 1);
   }
}
