/*
 * Tests ImmutableSet's copying, ordering, Set contract and size-based choice of kind, and its
 * refusals. They also check the entry views of ComparableKeyMap and IndexedMap, including writes
 * through them, and a few entries of KeyCodeTable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Immutable sets, the map entry views and the key code table.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
   @Test
   public void copyOfKeepsFirstSeenOrderAndSetContract() {
      List source = Arrays.asList("b", "a", "b", "c", "a");
      ImmutableSet set = ImmutableSet.copyOf(source);
      // Duplicates are dropped at their second sighting: b, a, b, c, a gives b, a, c.
      assertEquals(Arrays.asList("b", "a", "c"), new ArrayList(set));
      assertEquals(Arrays.asList("b", "a", "c"), set.asList());
      // Checked in both directions, because equals with any Set must be symmetric.
      assertEquals(new HashSet(source), set);
      assertEquals(set, new HashSet(source));
      // Equal sets must have equal hashes, as the Set contract requires.
      assertEquals(new HashSet(source).hashCode(), set.hashCode());
      assertTrue(set.contains("a") && set.contains("b") && set.contains("c"));
      assertFalse(set.contains("d"));
      // A null lookup returns false rather than throwing.
      assertFalse(set.contains(null));
      // Copying an ImmutableSet returns the same instance.
      assertSame(set, ImmutableSet.copyOf(set));
      // Equality ignores order.
      assertEquals(set, ImmutableSet.copyOf(Arrays.asList("c", "b", "a")));
      assertNotEquals(set, ImmutableSet.copyOf(Arrays.asList("b", "a", "d")));
   }

   @Test
   public void sizesPickTheSetKind() {
      assertTrue(ImmutableSet.copyOf(Collections.singletonList("x")) instanceof SingletonImmutableSet);
      // Three copies of one value collapse to the one-element kind, not a regular set.
      ImmutableSet repeated = ImmutableSet.construct(3, "x", "x", "x");
      assertTrue(repeated instanceof SingletonImmutableSet);
      assertEquals(Collections.singleton("x"), repeated);
      assertSame(RegularImmutableSet.EMPTY, ImmutableSet.copyOf(Collections.emptyList()));
      assertFalse(RegularImmutableSet.EMPTY.contains("x"));
      // Twenty entries of three values leave a table too large, so the set is rebuilt smaller.
      Object[] elements = new Object[20];
      for(int index = 0; index < 20; ++index) {
         elements[index] = index % 3;
      }

      ImmutableSet rebuilt = ImmutableSet.construct(20, elements);
      // A mask of 7 means an 8-slot table holding the three distinct values.
      assertEquals(7, ((RegularImmutableSet)rebuilt).mask);
      assertEquals(new HashSet(Arrays.asList(0, 1, 2)), rebuilt);
   }

   @Test
   public void refusalsAndTableSizes() {
      // A null element throws NullPointerException naming its index, here 1.
      NullPointerException missing = assertThrows(NullPointerException.class, () -> ImmutableSet.construct(3, "a", null, "b"));
      assertEquals("at index 1", missing.getMessage());
      // Ten elements get a 16-slot table.
      assertEquals(16, ImmutableSet.chooseTableSize(10));
      // This large size still maps to 1 << 30 slots, while 1 << 30 itself is refused with the
      // message below.
      assertEquals(1 << 30, ImmutableSet.chooseTableSize(751619276));
      IllegalArgumentException tooLarge = assertThrows(IllegalArgumentException.class, () -> ImmutableSet.chooseTableSize(1 << 30));
      assertEquals("collection too large", tooLarge.getMessage());
      ImmutableSet set = ImmutableSet.copyOf(Arrays.asList("a", "b"));
      // add and remove are both refused, and so is removal through asList.
      assertThrows(UnsupportedOperationException.class, () -> set.add("c"));
      assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
      assertThrows(UnsupportedOperationException.class, () -> set.asList().remove(0));
   }

   @Test
   public void comparableKeyMapEntryView() {
      ComparableKeyMap map = new ComparableKeyMap();
      // Inserted out of order so the loop can show ascending key order.
      map.insert("c", 3);
      map.insert("a", 1);
      map.insert("b", 2);
      List keys = new ArrayList();
      for(Object entry : map.entrySet()) {
         keys.add(((Map.Entry)entry).getKey());
      }

      assertEquals(Arrays.asList("a", "b", "c"), keys);
      Set entries = map.entrySet();
      assertTrue(entries.add(new AbstractMap.SimpleEntry("d", 4)));
      // Adding an entry that is already present returns false and changes nothing.
      assertFalse(entries.add(new AbstractMap.SimpleEntry("d", 4)));
      assertTrue(entries.contains(new AbstractMap.SimpleEntry("d", 4)));
      // A null value can be added and removed.
      assertTrue(entries.add(new AbstractMap.SimpleEntry("e", null)));
      assertTrue(entries.remove(new AbstractMap.SimpleEntry("e", null)));
      assertFalse(entries.remove(new AbstractMap.SimpleEntry("e", null)));
      // An entry matches only when both key and value are equal, so d with 5 is not removed.
      assertFalse(entries.remove(new AbstractMap.SimpleEntry("d", 5)));
      assertEquals(4, map.get("d"));
      assertTrue(entries.remove(new AbstractMap.SimpleEntry("d", 4)));
      // Three entries remain, a, b and c, after d and e are gone.
      assertEquals(3, entries.size());
      Iterator iterator = entries.iterator();
      iterator.next();
      // Removal through the iterator reaches the map: the first key, a, is gone.
      iterator.remove();
      assertFalse(map.containsKey("a"));
      entries.clear();
      assertTrue(map.isEmpty());
   }

   @Test
   public void indexedMapEntryView() {
      IndexedMap map = new IndexedMap();
      for(int index = 0; index < 5; ++index) {
         map.put("k" + index, index);
      }

      // Replacing k1's value keeps five entries, and k1 keeps its position.
      map.put("k1", 10);
      Set entries = map.entrySet();
      assertEquals(5, entries.size());
      assertEquals(10, map.get("k1"));
      assertTrue(entries.contains(new AbstractMap.SimpleEntry("k4", 4)));
      // This view refuses add, unlike ComparableKeyMap's.
      assertThrows(UnsupportedOperationException.class, () -> entries.add(new AbstractMap.SimpleEntry("k5", 5)));
      // AbstractMap.remove finds k2 through the entry view and returns its old value, 2.
      assertEquals(2, map.remove("k2"));
      List keys = new ArrayList();
      for(Object entry : entries) {
         keys.add(((Map.Entry)entry).getKey());
      }

      // The later keys moved down with their order kept.
      assertEquals(Arrays.asList("k0", "k1", "k3", "k4"), keys);
      entries.clear();
      assertEquals(0, map.size);
   }

   @Test
   public void keyCodeTable() {
      assertEquals(458756L, KeyCodeTable.codeToKey.get(30L));
      assertEquals(392961L, KeyCodeTable.codeToKey.get(256L));
      // Two codes, 256 and 288, map to the same key.
      assertEquals(392961L, KeyCodeTable.codeToKey.get(288L));
      // keyToCode holds nothing.
      assertTrue(KeyCodeTable.keyToCode.isEmpty());
      ModifierGroup[] groups = KeyCodeTable.keyMappings;
      assertEquals(3, groups.length);
      assertEquals(4096, groups[0].mask);
      assertEquals(1, groups[1].mask);
      assertEquals(2, groups[2].mask);
      // The first pair of the first group targets the codeToKey value for 29.
      assertEquals(KeyCodeTable.codeToKey.get(29L), groups[0].pairs[0].first);
   }
}
