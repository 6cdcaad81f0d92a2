/*
 * Wraps a map so that lookups first try one cached entry, matched by key identity, before falling
 * back to the map itself.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.CheckForNull;

public class EntryCachingMap<K, V> {

    @CheckForNull
    public transient volatile Map.Entry<K, V> lastEntry;
    public final Map<K, V> map;

    public EntryCachingMap(Map<K, V> map) {
        Preconditions.checkNotNull(map);
        this.map = map;
    }

    public void clearLastEntry() {
        this.lastEntry = null;
    }

    public final boolean hasEntry(@CheckForNull Object obj) {
        return getCachedValue(obj) != null || this.map.containsKey(obj);
    }

    @CheckForNull
    public V get(Object obj) {
        Preconditions.checkNotNull(obj);
        V cachedValue = getCachedValue(obj);
        if (cachedValue != null) {
            return cachedValue;
        }
        Preconditions.checkNotNull(obj);
        return this.map.get(obj);
    }

    @CheckForNull
    public V getCachedValue(@CheckForNull Object obj) {
        // The field is read once into a local so that the key test and the returned value come
        // from the same entry, even if the field changes in between.
        Map.Entry<K, V> entry = this.lastEntry;
        // Keys match only by ==, so an equal but distinct key object misses the cache and is
        // looked up in the map. A cached null value also falls through to the map.
        if (entry != null && entry.getKey() == obj) {
            return entry.getValue();
        }
        return null;
    }
}
