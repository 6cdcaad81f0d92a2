/*
 * Read-only key iterator built on an entry iterator. Each next yields the entry's key and, before
 * returning it, writes the entry into the owner's map.currentEntry, so that field always names the
 * entry of the most recent key returned.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator extends UnmodifiableIterator<Object> {
    public final EntryKeySet owner;
    /**
     * Iterator of Map.Entry objects; remove is not available because UnmodifiableIterator rejects
     * it.
     */
    public final Iterator entries;

    public MapKeyIterator(EntryKeySet keySet, Iterator entries) {
        super();
        this.owner = keySet;
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        // Remember the entry whose key was handed out last
        this.owner.map.currentEntry = entry;
        return entry.getKey();
    }
}
