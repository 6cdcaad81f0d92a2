/*
 * Defers a read of fragment data from an Apollo normalized cache. When invoked, it passes the
 * captured fragment, cache key, headers and variables to readDataFromCacheInternal, together with
 * two values taken from the store. The store values are read at invoke time, not at construction.
 */
package unnamed;

import com.apollographql.apollo.api.Executable;
import com.apollographql.apollo.api.Fragment;
import com.apollographql.apollo.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo.cache.normalized.api.CacheKey;
import com.apollographql.apollo.cache.normalized.api.OperationCacheExtensionsKt;
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;

import kotlin.jvm.functions.Function0;

public final class CacheReadFunction implements Function0 {
    public final DefaultApolloStore store;
    public final Fragment fragment;
    public final CacheKey cacheKey;
    public final CacheHeaders cacheHeaders;
    public final Executable.Variables variables;

    public CacheReadFunction(final DefaultApolloStore store, final Fragment fragment, final CacheKey cacheKey, final CacheHeaders cacheHeaders, final Executable.Variables variables) {
        super();
        this.store = store;
        this.fragment = fragment;
        this.cacheKey = cacheKey;
        this.cacheHeaders = cacheHeaders;
        this.variables = variables;
    }

    /**
     * Each call repeats the cache read, because no result is kept between invocations.
     */
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final CacheKey cacheKey = this.cacheKey;
        final CacheHeaders cacheHeaders = this.cacheHeaders;
        final Executable.Variables variables = this.variables;
        return OperationCacheExtensionsKt.readDataFromCacheInternal(fragment, cacheKey, this.store.a(), this.store.b, cacheHeaders, variables);
    }
}
