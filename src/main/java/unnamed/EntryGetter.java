package unnamed;

import java.util.Map;

// Iterator step that yields the map entry stored at a given index.
public final class EntryGetter extends IndexedMap<Object, Object>.IndexIterator<Map.Entry<Object, Object>> {
    public final IndexedMap outer;

    public EntryGetter(IndexedMap map) {
        // The iterator is an inner class of IndexedMap, so it needs the outer map instance.
        map.super();
        this.outer = map;
    }

    @Override
    public final Object outputAt(int i) {
        // Each call creates a new entry bound to the outer map at index i.
        return this.outer.new MapEntry(i);
    }
}
