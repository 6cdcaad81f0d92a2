/*
 * Refreshes a SearchStoreImpl's loaded items from its cached search history when an RxJava chain
 * runs this Action.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl;

import io.reactivex.functions.Action;

public final class CacheHistoryAction implements Action {
    public final SearchStoreImpl store;

    public CacheHistoryAction(SearchStoreImpl searchStoreImpl) {
        this.store = searchStoreImpl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SearchStoreImpl searchStoreImpl = this.store;
        // Replaces itemsLoaded wholesale with whatever getCacheHistory returns, so any items set
        // earlier on the store are discarded.
        searchStoreImpl.itemsLoaded = searchStoreImpl.applicationProperties.getCacheHistory();
    }
}
