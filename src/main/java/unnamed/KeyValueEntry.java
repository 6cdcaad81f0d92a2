/*
 * Map entry that keeps a comparable key, a mutable value and an owner. Entries order by key alone.
 * Equality and hash follow the Map.Entry contract on key and value. Every value change first calls
 * the owner's j.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final j09 owner;
    public Object value;

    public KeyValueEntry(j09 owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object o) {
        // Ordering uses only keys, so two entries with equal keys and different values compare as
        // 0 yet are not equal.
        return this.key.compareTo(((KeyValueEntry) o).key);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        // Accepts any Map.Entry, not only this class. Null keys and values match only other nulls.
        if ((this.key == null ? key != null : !this.key.equals(key)) || (this.value == null ? entry.getValue() != null : !this.value.equals(entry.getValue()))) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int hashCode;
        int i = 0;
        if (this.key == null) {
            hashCode = 0;
        } else {
            hashCode = this.key.hashCode();
        }
        if (this.value != null) {
            i = this.value.hashCode();
        }
        // Key and value hashes are XORed, with null counting as 0. Key 3 and value 3 both hashing
        // to 3 gives 0.
        return hashCode ^ i;
    }

    public final Object setValue(Object obj) {
        int state = j09.g;
        // The owner is notified before the old value is replaced and returned.
        this.owner.j();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return PlaybackExceptionCreator.joinStrings(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
