/*
 * Resolves a collection of cache keys to records in two passes. First it maps each key to the
 * result of memoryCache.a. Then it collects the keys whose result was null and sends only those
 * keys to the memory cache's next cache. Each record that comes back is handed to
 * memoryCache.e.set under its own key. The result lists the non-null memory results first, then
 * the records from the next cache. Order follows the keys' iteration order because both maps are
 * LinkedHashMaps.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo.cache.normalized.api.MemoryCache;
import com.apollographql.apollo.cache.normalized.api.ReadOnlyNormalizedCache;
import com.apollographql.apollo.cache.normalized.api.Record;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CacheRecordLoader implements Function0 {
    public final CacheHeaders cacheHeaders;
    public final Collection keys;
    public final MemoryCache memoryCache;

    public CacheRecordLoader(Collection keys, MemoryCache memoryCache, CacheHeaders cacheHeaders) {
        this.keys = keys;
        this.memoryCache = memoryCache;
        this.cacheHeaders = cacheHeaders;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Collection loadedRecords;
        Iterable iterable = this.keys;
        int companionValue = MemoryCache.f;
        // Calling getClass on the keys and on the headers throws NullPointerException for a null
        // value before any lookup runs.
        iterable.getClass();
        this.cacheHeaders.getClass();
        // The map is presized from the key count through MapSizing.mapCapacity, with 10 used when
        // CollectionSizes cannot tell the size. The capacity is never below 16.
        Map recordsByKey = new LinkedHashMap(kotlin.ranges.c.coerceAtLeast(MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault((Iterable) iterable, 10)), 16));
        Iterator keyIterator = iterable.iterator();
        while (true) {
            boolean hasNextKey = keyIterator.hasNext();
            MemoryCache memoryCache = this.memoryCache;
            if (!hasNextKey) {
                break;
            }
            Object next = keyIterator.next();
            // Every key is stored, even when the result is null; the next loop picks out those
            // null values. A key that is not a String throws ClassCastException here.
            recordsByKey.put(next, memoryCache.a((String) next, this.cacheHeaders));
        }
        // Keys that are not in memory are looked up in the next cache.
        Map missingRecords = new LinkedHashMap();
        Iterator entryIterator = recordsByKey.entrySet().iterator();
        while (true) {
            boolean hasNextEntry = entryIterator.hasNext();
            MemoryCache cache = this.memoryCache;
            if (!hasNextEntry) {
                Collection missingKeys = missingRecords.keySet();
                ReadOnlyNormalizedCache nextCache = cache.getNextCache();
                // With no next cache, or a null answer from it, an empty list stands in, so the
                // missing keys are simply absent from the result.
                if (nextCache == null || (loadedRecords = nextCache.loadRecords(missingKeys, this.cacheHeaders)) == null) {
                    loadedRecords = CollectionsKt__CollectionsKt.emptyList();
                }
                Iterator recordIterator = loadedRecords.iterator();
                while (true) {
                    boolean hasNextRecord = recordIterator.hasNext();
                    if (!hasNextRecord) {
                        // For example, with keys A, B and C and only B found in memory, the result
                        // is B followed by whatever the next cache returned for A and C.
                        return CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.filterNotNull(recordsByKey.values()), (Iterable) loadedRecords);
                    }
                    Record record = (Record) recordIterator.next();
                    // Each loaded record is wrapped in MemoryCache.a_2 together with cache.c
                    // before it is set.
                    cache.e.set(record.getKey(), new MemoryCache.a_2(record, cache.c));
                }
            } else {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                if (((Record) entry.getValue()) == null) {
                    // The stored value is always null here, so missingRecords only carries keys;
                    // its key set forms the next-cache request.
                    missingRecords.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
