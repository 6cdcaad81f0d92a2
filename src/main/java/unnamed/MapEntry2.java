/*
 * A map entry with a Comparable key and a replaceable value, tied to the LazyFieldMap that owns
 * it. Entries sort by key alone, while equals and hashCode use both key and value as Map.Entry
 * requires. So two entries that compare as 0 can still be unequal. setValue asks the owner to
 * confirm it is mutable before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry2 implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final LazyFieldMap owner;

    public MapEntry2(LazyFieldMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        MapEntry2 other = (MapEntry2) obj;
        // Comparing with anything but a MapEntry2 throws ClassCastException, and a null key here
        // throws NullPointerException.
        return this.key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object value = this.value;
                Object value2 = entry.getValue();
                if (value == null ? value2 == null : value.equals(value2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        // Null key or value counts as hash 0, matching any Map.Entry built from the same key and
        // value.
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        int flags = LazyFieldMap.flags;
        // The owner check runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public String toString() {
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }
}
