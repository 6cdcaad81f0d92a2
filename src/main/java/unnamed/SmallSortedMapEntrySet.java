/*
 * Entry-set view of a SmallSortedMap that keeps no state of its own. Each add, remove, contains,
 * clear, size and iteration call reads or changes the backing map directly, so changes show up on
 * both sides.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class SmallSortedMapEntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public SmallSortedMapEntrySet(SmallSortedMap smallSortedMap) {
        this.map = smallSortedMap;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-Map.Entry argument, or a key that is not Comparable, fails with
        // ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        // An entry whose key already maps to an equal value is a duplicate. It is not re-put, and
        // the call reports false.
        if (contains(entry)) {
            return false;
        }
        Comparable comparable = (Comparable) entry.getKey();
        Object value = entry.getValue();
        this.map.putEntry(comparable, value);
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The map's value for the key must match the entry's value by identity or equals. A
        // differing value makes this false even when the key is present.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public final Iterator iterator() {
        return new SortedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when its value also matches, so an entry with a stale value
        // leaves the map untouched.
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
