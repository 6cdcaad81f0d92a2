/*
 * Splits a sorted map between a list of at most arrayCapacity entries that holds the smallest keys
 * and a TreeMap that holds every larger key, so each list key sorts before each overflow key.
 * Lookups binary-search the list and then fall back to the overflow map. Inserts can push the
 * list's last entry into overflow, and list removals pull the smallest overflow entry back. Both
 * stores start as shared empty collections that are swapped for real ones on the first write, and
 * put, remove and clear call checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to {@code arrayCapacity} entries in a sorted list and
 * the remaining ones in a sorted overflow map.
 */
public class SmallSortedMap2 extends AbstractMap {
    public static final int ZERO_VALUE = 0;
    /**
     * A capacity of 0 sends every entry to the overflow map, because the insertion point 0 is
     * never below it.
     */
    public final int arrayCapacity;
    public List entryList;
    /**
     * Built on the first entrySet call and reused after that.
     */
    public volatile SmallSortedMapEntrySet entrySetView;
    /**
     * Set only by makeImmutable and never cleared.
     */
    public boolean isImmutable;
    public Map overflowMap;
    /**
     * Descending view of the same TreeMap as overflowMap; ensureOverflowMap and makeImmutable
     * always replace the two together.
     */
    public Map descendingOverflowView;

    public SmallSortedMap2(int i) {
        this.arrayCapacity = i;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowView = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowView = this.descendingOverflowView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowView);
            this.isImmutable = true;
        }
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        // An existing key keeps its position: its value is replaced in place and the old value is
        // returned.
        if (indexOfKey >= 0) {
            return ((SmallSortedMapEntry) this.entryList.get(indexOfKey)).setValue(obj);
        }
        checkMutable();
        // The first insert swaps the shared empty list, which cannot grow, for an ArrayList sized
        // to arrayCapacity.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.arrayCapacity);
        }
        indexOfKey = -(indexOfKey + 1);
        // An insertion point at or past capacity means the key sorts after a full list. For
        // example, with capacity 2 and list [1, 2], key 5 gives indexOfKey -3 and insertion point
        // 2, so the key goes to overflow.
        if (indexOfKey >= this.arrayCapacity) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // A full list pushes its last entry into the overflow map.
        if (this.entryList.size() == this.arrayCapacity) {
            // The evicted entry holds the largest list key, so moving it keeps list keys below
            // overflow keys. For example, with capacity 2 and list [1, 3], putting 2 moves 3 to
            // overflow and leaves the list as [1, 2].
            SmallSortedMapEntry lastEntry = (SmallSortedMapEntry) this.entryList.remove(this.arrayCapacity - 1);
            ensureOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        this.entryList.add(indexOfKey, new SmallSortedMapEntry(this, comparable, obj));
        // A new key returns null, as Map.put does when the key was absent.
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    /** Returns the list index of the key, or {@code -(insertionPoint + 1)} if it is not in the list. */
    public final int indexOfKey(Comparable comparable) {
        int size = this.entryList.size() - 1;
        int i = ZERO_VALUE;
        if (size >= 0) {
            // Comparing against the last key first lets keys appended in ascending order skip the
            // binary search. A key above the last gives -(size + 2), meaning the insertion point
            // is the current entry count.
            int compareTo = comparable.compareTo(((SmallSortedMapEntry) this.entryList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((SmallSortedMapEntry) this.entryList.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        // When the loop ends, i is the insertion point, encoded as a negative value so it cannot
        // be mistaken for a found index.
        return -(i + 1);
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object obj = ((SmallSortedMapEntry) this.entryList.remove(i)).value;
        // Refill the list with the first overflow entry.
        if (!this.overflowMap.isEmpty()) {
            // The overflow map is non-empty at this point, so ensureOverflowMap returns the
            // existing TreeMap. Its first entry is the smallest overflow key, so appending it at
            // the end of the list keeps the list sorted.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SmallSortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new SmallSortedMapEntrySet(this);
        }
        return this.entrySetView;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Only an empty map that is not a TreeMap gets replaced, so a TreeMap that has been
        // emptied is reused and never discarded.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            BundleableCreator.throwUnsupported();
        }
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        return indexOfKey >= 0 ? ((SmallSortedMapEntry) this.entryList.get(indexOfKey)).value : this.overflowMap.get(comparable);
    }

    @Override
    public final int hashCode() {
        int size = this.entryList.size();
        int i = ZERO_VALUE;
        for (int i2 = ZERO_VALUE; i2 < size; i2++) {
            i += ((SmallSortedMapEntry) this.entryList.get(i2)).hashCode();
        }
        // The overflow hash is added only when the overflow map has entries.
        return this.overflowMap.size() > 0 ? i + this.overflowMap.hashCode() : i;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        // A key found in the list goes through removeArrayEntry so the list is refilled; otherwise
        // the key is removed from overflow, and an empty overflow map returns null without being
        // touched.
        return indexOfKey >= 0 ? removeArrayEntry(indexOfKey) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap2)) {
                // Any other Map is compared with AbstractMap's equality.
                return super.equals(obj);
            }
            SmallSortedMap2 other = (SmallSortedMap2) obj;
            int size = size();
            if (size == other.size()) {
                int size2 = this.entryList.size();
                // With equal list lengths, entries are compared position by position, which relies
                // on both lists being sorted by the same key order.
                if (size2 == other.entryList.size()) {
                    int i2 = 0;
                    while (i2 < size2) {
                        if (((Map.Entry) this.entryList.get(i2)).equals((Map.Entry) other.entryList.get(i2))) {
                            i2++;
                        } else {
                            return false;
                        }
                    }
                    // If the list holds every entry, both overflow maps are empty and the maps are
                    // equal.
                    if (size2 == size) {
                        return true;
                    }
                    return this.overflowMap.equals(other.overflowMap);
                }
                // When the entries are split differently between list and overflow, for example
                // because the capacities differ, the maps are compared as entry sets.
                return entrySet().equals(other.entrySet());
            }
            return false;
        }
        return true;
    }
}
