/*
 * Map lookup cache that adds a two-entry recent cache, newest first, behind the single-entry cache
 * of the superclass. get tries the caches, then the backing map, and records each non-null map
 * hit.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class RecentEntryCache<K, V> extends EntryCachingMap<K, V> {

    // The two most recently looked-up entries; newerEntry is the latest.
    @CheckForNull
    public transient volatile Entry<K, V> newerEntry;

    @CheckForNull
    public transient volatile Entry<K, V> olderEntry;

    public RecentEntryCache(Map map) {
        super(map);
    }

    @Override
    @CheckForNull
    public final V getIfCached(@CheckForNull Object obj) {
        V v = super.getIfCached(obj);
        if (v != null) {
            return v;
        }
        Entry<K, V> entry = this.newerEntry;
        // Keys are compared by identity, so an equal but distinct key object misses here.
        if (entry != null && entry.key == obj) {
            return entry.value;
        }
        Entry<K, V> entry2 = this.olderEntry;
        if (entry2 == null || entry2.key != obj) {
            return null;
        }
        // An older hit swaps the two entries: after lookups of A then B, a cached lookup of A
        // leaves newerEntry A and olderEntry B.
        this.olderEntry = this.newerEntry;
        this.newerEntry = entry2;
        return entry2.value;
    }

    @Override
    public final void clearCache() {
        // Clears the superclass entry as well, so no level keeps a stale value.
        this.lastEntry = null;
        this.newerEntry = null;
        this.olderEntry = null;
    }

    @Override
    @CheckForNull
    public final V get(Object obj) {
        // A null key throws NullPointerException before any cache is read.
        Preconditions.checkNotNull(obj);
        V cached = getIfCached(obj);
        if (cached != null) {
            return cached;
        }
        Preconditions.checkNotNull(obj);
        V value = this.map.get(obj);
        // Null values are never cached; a new entry shifts the previous newer entry to older and
        // drops the oldest.
        if (value != null) {
            Entry entry = new Entry<>(obj, value);
            this.olderEntry = this.newerEntry;
            this.newerEntry = entry;
        }
        return value;
    }

    public static final class Entry<K, V> {
        public final K key;
        public final V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
