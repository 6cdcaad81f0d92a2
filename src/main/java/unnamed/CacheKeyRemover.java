/*
 * Removes each given cache key from the store in turn, passes the cascade flag through, and
 * returns as a boxed Integer how many remove calls reported true.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.api.CacheKey;
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CacheKeyRemover implements Function0 {

    public final List keys;

    public final DefaultApolloStore store;

    public final boolean cascade;

    public CacheKeyRemover(List keys, DefaultApolloStore store, boolean cascade) {
        this.keys = keys;
        this.store = store;
        this.cascade = cascade;
    }

    @Override
    public final Object invoke() {
        // Keys whose remove call returns false add nothing, so an empty list yields 0.
        int numEvicted = 0;
        for (CacheKey key : (List<CacheKey>) keys) {
            if (store.a().remove(key, cascade)) {
                numEvicted++;
            }
        }

        return numEvicted;
    }
}
