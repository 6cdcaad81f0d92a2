/*
 * Adapts an iterator of Map.Entry objects so that each step yields the entry's value instead of
 * the entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryValueIterator extends IteratorMapperBase {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public MapEntryValueIterator(Iterator it) {
        super(it);
    }
}
