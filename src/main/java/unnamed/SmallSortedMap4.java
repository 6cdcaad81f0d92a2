/*
 * Sorted map that holds up to 16 entries in a sorted array and keeps the rest in a TreeMap
 * overflow whose keys all sort above the array's keys. Lookups binary-search the array and then
 * fall back to the overflow. Inserts shift array entries and push the 16th into the overflow when
 * the array is full; removals refill the array from the overflow's smallest key, so the array
 * stays full while the overflow has entries. Mutators call checkMutable first, which calls
 * BundleableCreator.throwUnsupported once makeImmutable has run.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap4 extends AbstractMap {
    /**
     * Sorted array of TreeMapEntry, allocated with 16 slots on first insert; only the first
     * entryCount slots are live.
     */
    public Object[] entries;
    public int entryCount;
    /**
     * Starts as the shared empty map and becomes a TreeMap on the first spill; descendingOverflow
     * is kept as its reverse view.
     */
    public Map overflow = Collections.EMPTY_MAP;
    public boolean immutable;
    public volatile MapEntrySet entrySetView;
    public Map descendingOverflow = Collections.EMPTY_MAP;

    public void makeImmutable() {
        if (!immutable) {
            // Empty maps become EMPTY_MAP so no wrapper is kept, and non-empty ones are wrapped
            // read-only.
            this.overflow = this.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final TreeMapEntry getEntry(int i) {
        if (i >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(i);
        }
        return (TreeMapEntry) this.entries[i];
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            this.entries = null;
            this.entryCount = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Set getOverflowEntrySet() {
        return this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet();
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearch = binarySearch(comparable);
        // An existing array key keeps its slot; only its value is replaced, and the old value is
        // returned.
        if (binarySearch >= 0) {
            return ((TreeMapEntry) this.entries[binarySearch]).setValue(obj);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        // Decodes the insertion point from binarySearch's -(point + 1) result.
        int i = -(binarySearch + 1);
        // Point 16 is reachable only with a full array and a key above every array key, so that
        // key belongs in the overflow.
        if (i >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        // A full array evicts its largest entry to the overflow before shifting, which keeps every
        // overflow key above every array key.
        if (this.entryCount == 16) {
            TreeMapEntry treeMapEntry = (TreeMapEntry) this.entries[15];
            this.entryCount = 15;
            getOverflowMap().put(treeMapEntry.key, treeMapEntry.value);
        }
        Object[] objArr = this.entries;
        int length = objArr.length;
        // Shifts slots i..14 up by one, overwriting slot 15. Example: with the 16 even keys 0..30,
        // inserting 5 gives point 3, moves 30 to the overflow and shifts keys 6..28 to slots
        // 4..15.
        System.arraycopy(objArr, i, objArr, i + 1, 15 - i);
        this.entries[i] = new TreeMapEntry(this, comparable, obj);
        this.entryCount++;
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap4)) {
                return super.equals(obj);
            }
            SmallSortedMap4 smallSortedMap = (SmallSortedMap4) obj;
            int size = size();
            if (size == smallSortedMap.size()) {
                // When both arrays hold the same count, entries are compared slot by slot and then
                // the overflows, if any are present; otherwise the method falls back to comparing
                // entry sets.
                int i = this.entryCount;
                if (i == smallSortedMap.entryCount) {
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!getEntry(i2).equals(smallSortedMap.getEntry(i2))) {
                            return false;
                        }
                    }
                    if (i != size) {
                        return this.overflow.equals(smallSortedMap.overflow);
                    }
                    return true;
                }
                return entrySet().equals(smallSortedMap.entrySet());
            }
            return false;
        }
        return true;
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object[] objArr = this.entries;
        Object obj = ((TreeMapEntry) objArr[i]).value;
        // Closes the gap by shifting the later entries down one slot.
        System.arraycopy(objArr, i + 1, objArr, i, this.entryCount - i - 1);
        this.entryCount--;
        // The overflow's first entry holds its smallest key, which moves into the freed last slot
        // so the array stays full and stays below the overflow.
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries[this.entryCount] = new TreeMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return obj;
    }

    public final int binarySearch(Comparable comparable) {
        int i;
        int compareTo;
        int i2 = this.entryCount - 1;
        // Checks the last entry first, so adding keys in ascending order costs one comparison.
        // Example: with keys 10, 20, 30, searching 40 returns -4, which is insertion point 3.
        if (i2 >= 0 && (compareTo = comparable.compareTo(((TreeMapEntry) this.entries[i2]).key)) >= 0) {
            if (compareTo != 0) {
                return -(i2 + 2);
            }
            return i2;
        }
        int i3 = 0;
        while (i3 <= i2) {
            i = (i3 + i2) / 2;
            int compareTo2 = comparable.compareTo(((TreeMapEntry) this.entries[i]).key);
            if (compareTo2 < 0) {
                i2 = i - 1;
            } else if (compareTo2 <= 0) {
                return i;
            } else {
                i3 = i + 1;
            }
        }
        i = i3;
        // A miss returns -(insertion point + 1), which is always negative; for example, 15 among
        // 10, 20, 30 gives -2.
        return -(i + 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        return binarySearch >= 0 ? ((TreeMapEntry) this.entries[binarySearch]).value : this.overflow.get(comparable);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        BundleableCreator.throwUnsupported();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = this.entryCount;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += this.entries[i3].hashCode();
        }
        // The overflow's hash is the sum of its entry hashes, so adding it extends the same sum
        // over every entry.
        return this.overflow.size() > 0 ? i2 + this.overflow.hashCode() : i2;
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // An empty TreeMap is reused; only the shared empty map is replaced.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeArrayEntry(binarySearch);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflow.size() + this.entryCount;
    }
}
