/*
 * Mutable key-value entry owned by a SmallSortedMap3. Entries order by key alone and compare and
 * hash as any Map.Entry does. They change their value only after calling the owning map's
 * ensureMutable.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap3 map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap3 smallSortedMap3, Comparable comparable, Object obj) {
        this.map = smallSortedMap3;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        SortedMapEntry sortedMapEntry = (SortedMapEntry) obj;
        // Orders by key only; a null key here, or an argument that is not a SortedMapEntry,
        // throws.
        return this.key.compareTo(sortedMapEntry.key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Map.Entry with an equal key and value, null-safe on both, so it can equal
        // entries of other map types.
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            if (comparable == null ? key != null : !comparable.equals(key)) {
                return false;
            }
            Object obj2 = this.value;
            Object value = entry.getValue();
            if (obj2 == null ? value != null : !obj2.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key hash XOR value hash, with null counted as 0, which keeps hashing consistent with
        // equals above.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        int i = SmallSortedMap3.NO_INDEX;
        // The map's check runs before the write, so if ensureMutable throws, the old value stays.
        this.map.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
