/*
 * Map entry owned by a SmallSortedMap4 and ordered by its key, so entries can be sorted or
 * searched by key. Equality and hash follow the Map.Entry contract, comparing key and value with
 * null matching only null. Because of this, an entry equals any other Map.Entry with equal
 * contents. setValue asks the owner to confirm it is still mutable before changing the value.
 */
package unnamed;

import java.util.Map;

public final class TreeMapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap4 owner;
    public final Comparable key;
    public Object value;

    public TreeMapEntry(SmallSortedMap4 smallSortedMap4, Comparable comparable, Object obj) {
        this.owner = smallSortedMap4;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Compares keys only. Both keys must be non-null and comparable with each other, and the
        // argument must be a TreeMapEntry.
        return this.key.compareTo(((TreeMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            if (!(this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey()))) {
                return false;
            }
            if (!(this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        int i2 = 0;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // Key hash XOR value hash, using 0 for null. For example, key hash 5 and value hash 3 give
        // 6, so equal entries always hash alike.
        return i ^ i2;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so if the owner refuses by throwing, the old value
        // stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The builder is sized for the key, the equals sign and the value, giving text such as
        // a=1.
        return VectorPathHelper.concatThree(new StringBuilder(valueOf.length() + 1 + valueOf2.length()), valueOf, "=", valueOf2);
    }
}
