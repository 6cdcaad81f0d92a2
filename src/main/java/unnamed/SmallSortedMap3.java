/*
 * Sorted map that keeps up to maxArraySize entries in a key-ordered list and the rest in a TreeMap
 * overflow, with every array key smaller than every overflow key. Lookups binary-search the list
 * and then fall back to the overflow map. Inserts that land past the array's capacity go to
 * overflow, while inserts inside it push the array's largest entry into overflow. Removing from
 * the array pulls the smallest overflow entry back, so the array stays filled first. Every
 * mutating path calls ensureMutable before changing anything.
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

public class SmallSortedMap3 extends AbstractMap {
    /**
     * With 0 every entry goes to overflow, since any insertion point is at least 0.
     */
    public final int maxArraySize;
    /**
     * Starts as the shared empty list and becomes an ArrayList on the first array insert; it is
     * always kept sorted by key.
     */
    public List entryList;
    /**
     * Starts as the shared empty map and becomes a TreeMap on the first overflow write, after
     * which it stays a TreeMap even when emptied.
     */
    public Map overflowEntries;
    public boolean isImmutable;
    public volatile EntrySet entrySetCache;
    /**
     * Descending view of the overflow TreeMap, replaced whenever a new TreeMap is created.
     */
    public Map descendingOverflowView;
    public static final int ZERO = 0;

    public SmallSortedMap3(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.descendingOverflowView = this.overflowEntries = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            // Only non-empty maps are wrapped. Changes to the list are blocked by the
            // ensureMutable calls rather than by a wrapper.
            this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowEntries);
            this.descendingOverflowView = this.descendingOverflowView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowView);
            this.isImmutable = true;
        }
    }

    public final Iterable getOverflowIterable() {
        // Returns an empty iterable without touching the overflow map when it holds nothing.
        return this.overflowEntries.isEmpty() ? EmptyIterables.ITERABLE : this.overflowEntries.entrySet();
    }

    @Override
    public final void clear() {
        ensureMutable();
        // Empty collections may still be the shared empty placeholders, so they are left as they
        // are.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Keys must be Comparable; a key of any other type throws ClassCastException here, and the
        // same holds in get and remove.
        return findArrayIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        ensureMutable();
        int findArrayIndex = findArrayIndex(comparable);
        int i = this.maxArraySize;
        if (findArrayIndex < 0) {
            ensureMutable();
            // Replaces the shared empty placeholder with an ArrayList sized to the capacity.
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = new ArrayList(i);
            }
            // Decodes the insertion point; for example, -4 from findArrayIndex becomes index 3.
            int i2 = -(findArrayIndex + 1);
            // An insertion point at or past the capacity means the array is full and the key
            // exceeds all its keys. For example, with capacity 3 and keys 2, 5, 9, key 10 goes to
            // overflow.
            if (i2 >= i) {
                return getOverflowMap().put(comparable, obj);
            }
            // The array is full: move its last entry into the overflow map
            if (this.entryList.size() == i) {
                // Index i - 1 holds the largest array key, which is still below every overflow
                // key, so order holds. For example, inserting 4 into a full 2, 5, 9 moves 9 to
                // overflow and leaves 2, 4, 5.
                SortedMapEntry sortedMapEntry = (SortedMapEntry) this.entryList.remove(i - 1);
                getOverflowMap().put(sortedMapEntry.key, sortedMapEntry.value);
            }
            this.entryList.add(i2, new SortedMapEntry(this, comparable, obj));
            return null;
        }
        // For an existing array key, the value is updated in place through the entry's setValue.
        return ((SortedMapEntry) this.entryList.get(findArrayIndex)).setValue(obj);
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            // Created on the first call and reused afterwards.
            this.entrySetCache = new EntrySet(this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap3)) {
            // Maps of other types fall back to AbstractMap's entry-by-entry comparison.
            return super.equals(obj);
        }
        SmallSortedMap3 smallSortedMap3 = (SmallSortedMap3) obj;
        if (size() != smallSortedMap3.size()) {
            return false;
        }
        int size = this.entryList.size();
        // When both maps split the same way, entries are compared by position, and the overflow
        // maps are compared only if some entries overflow, that is, when the array size is below
        // the total size.
        if (size == smallSortedMap3.entryList.size()) {
            for (int i = 0; i < size; i++) {
                if (!getArrayEntry(i).equals(smallSortedMap3.getArrayEntry(i))) {
                    return false;
                }
            }
            return size != size() ? this.overflowEntries.equals(smallSortedMap3.overflowEntries) : true;
        }
        // Maps split differently can still hold equal contents, so the comparison falls back to
        // the entry sets.
        return entrySet().equals(smallSortedMap3.entrySet());
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int findArrayIndex = findArrayIndex(comparable);
        return findArrayIndex >= 0 ? ((SortedMapEntry) this.entryList.get(findArrayIndex)).value : this.overflowEntries.get(comparable);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < this.entryList.size(); i2++) {
            i += ((SortedMapEntry) this.entryList.get(i2)).hashCode();
        }
        // Adds the overflow map's hashCode, which for a java.util map is the sum of its entry
        // hashes; an empty overflow adds nothing.
        return this.overflowEntries.size() > 0 ? i + this.overflowEntries.hashCode() : i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int findArrayIndex = findArrayIndex(comparable);
        if (findArrayIndex >= 0) {
            return removeArrayEntry(findArrayIndex);
        }
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }

    // Returns the index of the key in the array, or -(insertion point + 1) if absent
    public final int findArrayIndex(Comparable comparable) {
        // Starts at the last index and is reused as the upper bound of the binary search.
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            // Checks the last element first, so appending in ascending order costs one comparison.
            // For example, keys 2, 5, 9 and key 10 give -(2+2) = -4, which is insertion point 3.
            int compareTo = comparable.compareTo(((SortedMapEntry) this.entryList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((SortedMapEntry) this.entryList.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        // For example, keys 2, 5, 9 and key 4 narrow to i = 1 and return -2.
        return -(i + 1);
    }

    public final SortedMap getOverflowMap() {
        ensureMutable();
        Map map = this.overflowEntries;
        // The TreeMap is created lazily along with its descending view, and once created it is
        // reused even when empty.
        if (map.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowView = treeMap.descendingMap();
            map = treeMap;
        }
        return (SortedMap) map;
    }

    public final Object removeArrayEntry(int i) {
        ensureMutable();
        Object value = ((SortedMapEntry) this.entryList.remove(i)).value;
        // Refill the array with the smallest overflow entry
        if (!this.overflowEntries.isEmpty()) {
            // A TreeMap iterates in ascending order, so next() returns the smallest overflow key.
            // That key exceeds every array key, so it can be appended at the end.
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    public final void ensureMutable() {
        if (!this.isImmutable) {
            return;
        }
        // Reached only once isImmutable is set, and then hands off to
        // BundleableCreator.Helper.throwUnsupported.
        BundleableCreator.Helper.throwUnsupported();
    }
}
