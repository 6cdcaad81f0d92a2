package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to 16 key/value pairs as entry objects in a sorted array, trading some speed on insertion
 * for less overhead. Pairs that do not fit into the array are kept in an overflow TreeMap.
 */
public class SmallSortedMap extends AbstractMap {
    /**
     * Number of entries kept in the sorted array before further pairs go to the overflow map.
     */
    private static final int INITIAL_LIST_CAPACITY = 16;
    /**
     * Sentinel compared against arraySize and used as the empty starting value; the sorted array
     * stays under 0 only in findIndex's "no entries" check.
     */
    public static final int ZERO = 0;
    /**
     * Null until the first put and again after clear(). Only slots below arraySize hold live
     * entries; slots past it may keep stale references left by shifting.
     */
    public Object[] entries;

    public int arraySize;

    /**
     * An overflow entries map.
     */
    public Map overflow = Collections.emptyMap();
    /**
     * Once true, every mutating method throws through checkMutable().
     */
    public boolean immutable;
    public volatile SmallSortedEntrySet entrySetCache;
    /**
     * Descending view of the overflow map.
     */
    public Map reversedOverflow = Collections.emptyMap();

    /**
     * Wraps both overflow views so later writes through them fail, then sets the flag; calling it
     * again does nothing.
     */
    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            reversedOverflow = reversedOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(reversedOverflow);
            immutable = true;
        }
    }

    public final Set overflowEntrySet() {
        return (overflow.isEmpty()) ? Collections.emptySet() : overflow.entrySet();
    }

    /**
     * Removes all of the mappings from this map.
     */
    @Override
    public final void clear() {
        // Dropping the array is enough; putEntry allocates a fresh 16-slot array on the next
        // insert.
        checkMutable();
        if (arraySize != ZERO) {
            entries = null;
            arraySize = ZERO;
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    /**
     * Returns true if this map contains the given key.
     */
    @Override
    public final boolean containsKey(Object o) {
        // Keys must be Comparable; any other key fails with ClassCastException here.
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        return index >= 0 || (overflow.containsKey(key));
    }

    /**
     * Rule kept by the insert path: the array holds the smallest keys, so every overflow key is
     * greater than every array key.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return ((KeyValueEntry) this.entries[index]).setValue(value);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[INITIAL_LIST_CAPACITY];
        }
        // Example: with 16 entries and a key above the last one, findIndex returns -17, so
        // insertionPoint is 16 and the pair goes to overflow.
        int insertionPoint = -(index + 1); // insertionPoint is (-(index + 1))
        if (insertionPoint >= INITIAL_LIST_CAPACITY) {
            return overflowTreeMap().put(key, value);
        }
        // The array is full, so the largest array entry moves to overflow, where it becomes the
        // smallest key.
        if (arraySize == INITIAL_LIST_CAPACITY) {
            // Remove the last entry from the array and append it to the overflow instead.
            KeyValueEntry lastEntry = (KeyValueEntry) this.entries[INITIAL_LIST_CAPACITY - 1];
            arraySize--;
            overflowTreeMap().put(lastEntry.key, lastEntry.value);
        }
        // Shift entries to make room for the new (key, value) pair.
        final Object[] objects = this.entries;
        // Shifts the whole tail of the fixed 16-slot array, e.g. insertionPoint 3 copies slots
        // 3..14 to 4..15; the displaced slot 15 was already saved above.
        System.arraycopy(objects, insertionPoint, objects, insertionPoint + 1, INITIAL_LIST_CAPACITY - 1 - insertionPoint);
        this.entries[insertionPoint] = new KeyValueEntry(this, key, value);
        arraySize++;
        return null;
    }

    /**
     * Returns the entry in the entries array at the given index.
     */
    public final KeyValueEntry getArrayEntry(int i) {
        // Bounded by arraySize, not the array length, so stale slots past the live entries are
        // never returned.
        if (i >= arraySize) throw new ArrayIndexOutOfBoundsException(i);
        return (KeyValueEntry) entries[i];
    }

    /**
     * Returns a cached set view of the entries of this map.
     */
    @Override
    public final Set entrySet() {
        // Built lazily and then reused, so every call sees the same live view.
        if (entrySetCache == null) {
            entrySetCache = new SmallSortedEntrySet(this);
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        final int size = size();
        // Equal sizes and equal array sizes allow a position-by-position comparison, because both
        // arrays are sorted the same way.
        if (size == other.size()) {
            int arraySize = this.arraySize;
            if (arraySize == other.arraySize) {
                for (int i = 0; i < arraySize; i++) {
                    if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                        return false;
                    }
                }
                if (arraySize != size) {
                    return overflow.equals(other.overflow);
                }
                return true;
            }
            // Different splits between array and overflow fall back to comparing whole entry sets.
            return entrySet().equals(other.entrySet());
        }
        return false;
    }

    /**
     * Get the index, if in the entries list, of where the given key should be.
     * Uses a binary search over the sorted entries array.
     *
     * @return If the key is in the list return the index of it, otherwise return
     * -(insertion index + 1) where the insertion index indicates where the key should go
     */
    public final int findIndex(Comparable key) {
        // A reused bound: it starts as the last used index and becomes the upper limit of the
        // binary search.
        int length = arraySize - 1;
        if (length >= ZERO) {
            // optimization if this key should be in the entries array
            int cmp = key.compareTo(((KeyValueEntry) entries[length]).key);
            // Fast path for appending in ascending order. Example: arraySize 5 and a larger key
            // gives -6, i.e. insertion point 5.
            if (cmp > 0) {
                // key is bigger than the last key in the list
                return -(length + 2); //(-(length+1) - 1)
            }
            if (cmp == 0) {
                // found the repeated key
                return length;
            }
        }
        int low = 0;
        //length is array size - 1
        while (low <= length) {  //logarithmic
            int mid = (low + length) / 2;
            int cmp = key.compareTo(((KeyValueEntry) entries[mid]).key);
            if (cmp < 0) {
                //too big
                length = mid - 1;
            } else if (cmp > 0) {
                //too small
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Covers the empty array too: arraySize 0 skips the loop and gives -1, so the insertion
        // point is 0.
        return -(low + 1);
    }

    /**
     * Gets the value associated with the given key.
     */
    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        if (index >= ZERO) {
            return ((KeyValueEntry) entries[index]).value;
        }
        return overflow.get(key);
    }

    public final SortedMap overflowTreeMap() {
        checkMutable();
        // Replaces an empty non-TreeMap overflow with a TreeMap and rebuilds the descending view,
        // so both views stay on the same map.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflow = treeMap;
            reversedOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final int hashCode() {
        int arraySize = this.arraySize;
        int result = ZERO;
        for (int i = 0; i < arraySize; i++) {
            result += entries[i].hashCode();
        }
        // A Map's hashCode is the sum of its entry hashes, so this adds up to one sum over all
        // entries.
        return overflow.size() > 0 ? result + overflow.hashCode() : result;
    }

    public final void checkMutable() {
        if (!immutable) return;
        MutabilityErrors.throwUnsupported();
    }

    /**
     * Stores the given (key, value) pair.  If the key is already present then this call will overwrite the existing
     * value.
     * <p>
     * If the array is full then the entry on the end is removed and the pair added to the overflow tree map.
     */
    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    /**
     * Removes the mapping from the map if it is present.
     */
    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        if (index >= ZERO) {
            return removeArrayEntry(index);
        } else if (overflow.isEmpty()) {
            return null;
        } else {
            return overflow.remove(key);
        }
    }

    /**
     * The number of key/value pairs in this map
     */
    @Override
    public final int size() {
        return arraySize + overflow.size();
    }

    /**
     * Remove the entry in the entries list at the given index
     *
     * @return The value associated with the removed entry.
     */
    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object obj = this.entries[i];
        KeyValueEntry value1 = (KeyValueEntry) obj;
        Object value = value1.value;
        final Object[] objects = this.entries;
        // Closes the gap; the old last slot keeps a stale reference until it is overwritten or
        // falls outside arraySize.
        System.arraycopy(objects, i + 1, objects, i, arraySize - i - 1);
        arraySize--;
        if (!overflow.isEmpty()) {
            // Moves the smallest overflow entry into the freed last slot, which keeps the array
            // full whenever overflow is non-empty.
            Iterator iterator = overflowTreeMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            this.entries[arraySize] = new KeyValueEntry(this, (Comparable) next.getKey(), next.getValue());
            arraySize++;
            iterator.remove();
        }
        return value;
    }

}
