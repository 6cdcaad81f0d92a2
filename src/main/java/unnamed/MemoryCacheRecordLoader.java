/*
 * Loads one normalized-cache record by key, calling a on the memory cache with the key and headers
 * first. When that yields null, it asks the next cache in the chain. A record found there is
 * stored back in the memory cache before it is returned. null comes back when neither cache has
 * the record.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo.cache.normalized.api.MemoryCache;
import com.apollographql.apollo.cache.normalized.api.ReadOnlyNormalizedCache;
import com.apollographql.apollo.cache.normalized.api.Record;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheRecordLoader implements Function0 {

    public final MemoryCache memoryCache;

    public final String key;

    public final CacheHeaders cacheHeaders;

    public MemoryCacheRecordLoader(MemoryCache memoryCache, String str, CacheHeaders cacheHeaders) {
        this.memoryCache = memoryCache;
        this.key = str;
        this.cacheHeaders = cacheHeaders;
    }

    @Override
    public final Object invoke() {
        int i = MemoryCache.f;
        String str = this.key;
        CacheHeaders cacheHeaders = this.cacheHeaders;
        MemoryCache memoryCache = this.memoryCache;
        Record record = memoryCache.a(str, cacheHeaders);
        if (record == null) {
            // Fall back to the next cache and keep its hit in memory
            ReadOnlyNormalizedCache nextCache = memoryCache.getNextCache();
            // With no next cache, a miss returns null straight away.
            if (nextCache != null) {
                Record record2 = nextCache.loadRecord(str, cacheHeaders);
                if (record2 != null) {
                    // The found record is wrapped with memoryCache.c and set into memoryCache.e
                    // under the same key, so a later call can get it without the next cache.
                    memoryCache.e.set(str, new MemoryCache.a_2(record2, memoryCache.c));
                    return record2;
                }
            }
            return null;
        }
        return record;
    }

}
