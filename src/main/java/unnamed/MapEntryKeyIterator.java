/*
 * Turns an iterator of map entries into an iterator of their keys, using the base class's
 * per-element transform.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryKeyIterator extends IteratorMapperBase {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public MapEntryKeyIterator(Iterator it) {
        super(it);
    }
}
