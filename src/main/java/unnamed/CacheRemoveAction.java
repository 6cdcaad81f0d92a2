/*
 * Deferred cache removal: invoking it removes the captured CacheKey from the store, passes the
 * cascade flag through, and returns whatever remove yields.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.api.CacheKey;
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;

import kotlin.jvm.functions.Function0;

public final class CacheRemoveAction implements Function0 {

  public CacheRemoveAction(DefaultApolloStore store, CacheKey cacheKey, boolean cascade) {
    this.store = store;
    this.cacheKey = cacheKey;
    this.cascade = cascade;
  }


  @Override
  public final Object invoke() {
    CacheKey key = this.cacheKey;
    // Key and flag are fixed at construction, so repeated invokes issue the same removal.
    return(this.store.a().remove(key, this.cascade));
  }

  public final DefaultApolloStore store;
  public final CacheKey cacheKey;
  public final boolean cascade;
}
