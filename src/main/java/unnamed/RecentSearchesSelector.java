/*
 * An RxJava function that ignores its argument and returns the items field of the captured
 * SearchStoreImpl.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl;

import io.reactivex.functions.Function;

// On error, falls back to the store's current items.
public final class RecentSearchesSelector implements Function {

  public final SearchStoreImpl searchStore;

  public RecentSearchesSelector(SearchStoreImpl searchStore) {
    this.searchStore = searchStore;
  }

  @Override
  public final Object apply(Object throwable) {
    // The field is read on each call, so the result reflects the store's items at that moment.
    return searchStore.items;
  }
}
