/*
 * Set view over a map whose behavior depends on kind. Kind 0 reads an IndexedMap for iteration and
 * size and leaves the other operations to AbstractSet, so add is unsupported there. Kind 1 treats
 * elements as Map.Entry objects over a ComparableKeyMap: add, remove, contains and clear go
 * straight to the map, so changes write through. Any other kind uses the ComparableKeyMap branch
 * for iteration and size and the AbstractSet defaults elsewhere.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
   /**
    * Decides which map type the casts below assume; a map of the other type makes them throw
    * ClassCastException.
    */
   public final int kind;
   public final Map map;

   public MapViewSet(Map map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public boolean add(Object element) {
      boolean added;
      if (this.kind != 1) {
         added = super.add(element);
      } else {
         // The element must be a Map.Entry with a Comparable key, or the casts throw.
         Map.Entry entry = (Map.Entry)element;
         // An entry with an equal key and value is already contained and returns false; a key
         // mapped to a different value is not contained, so insert is called with the new value.
         if (!this.contains(entry)) {
            ((ComparableKeyMap)this.map).insert((Comparable)entry.getKey(), entry.getValue());
            added = true;
         } else {
            added = false;
         }
      }

      return added;
   }

   @Override
   public void clear() {
      if (this.kind != 1) {
         super.clear();
      } else {
         ((ComparableKeyMap)this.map).clear();
      }

   }

   @Override
   public boolean contains(Object element) {
      boolean found;
      if (this.kind != 1) {
         found = super.contains(element);
      } else {
         Map.Entry entry = (Map.Entry)element;
         Object current = ((ComparableKeyMap)this.map).get(entry.getKey());
         Object value = entry.getValue();
         // A missing key also reads as null, so a null value matches only a key that is present.
         found = current != null ? current.equals(value)
               : value == null && ((ComparableKeyMap)this.map).entries.containsKey(entry.getKey());
      }

      return found;
   }

   @Override
   public Iterator iterator() {
      Iterator iterator;
      switch(this.kind) {
      case 0:
         iterator = new IndexedMapIterator((IndexedMap)this.map);
         break;
      default:
         iterator = new ComparableKeyMapIterator((ComparableKeyMap)this.map);
      }

      return iterator;
   }

   @Override
   public boolean remove(Object element) {
      boolean removed;
      if (this.kind != 1) {
         removed = super.remove(element);
      } else {
         Map.Entry entry = (Map.Entry)element;
         // Removes only when both key and value match, as removing an entry from an entry set
         // requires.
         if (this.contains(entry)) {
            ((ComparableKeyMap)this.map).remove(entry.getKey());
            removed = true;
         } else {
            removed = false;
         }
      }

      return removed;
   }

   @Override
   public final int size() {
      int size;
      switch(this.kind) {
      case 0:
         size = ((IndexedMap)this.map).size;
         break;
      default:
         size = ((ComparableKeyMap)this.map).size();
      }

      return size;
   }
}
