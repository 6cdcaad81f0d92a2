/*
 * Entry-set view over a SmallSortedMap3 that reads and writes straight through to the map. An
 * entry counts as present when the map holds an equal or identical value under its key. add stores
 * through putInternal, and iteration comes from MapEntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final SmallSortedMap3 map;

    public EntrySet(SmallSortedMap3 smallSortedMap3) {
        super();
        this.map = smallSortedMap3;
    }

    @Override
    public final boolean add(Object entry) {
        Map.Entry entry2 = (Map.Entry) entry;
        // An entry already present leaves the map untouched and returns false. An existing key
        // with a different value gets that value replaced and returns true.
        if (this.contains(entry2)) {
            return false;
        }
        Comparable comparable = (Comparable) entry2.getKey();
        Object object = entry2.getValue();
        this.map.putInternal(comparable, object);
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return stored == value || stored != null && stored.equals(value);
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (this.contains(entry)) {
            // Removal is by key, and only after the value matched, so an entry with a differing
            // value removes nothing.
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
