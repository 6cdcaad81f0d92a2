/*
 * Rx Action that puts a search result first among the recent searches and then saves them.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl
import com.valbelio.itvplayer.core.model.search.SearchResult
import io.reactivex.functions.Action

class ReplaceRecentSearchAction(val recentSearch: SearchStoreImpl, val item: SearchResult) : Action {
    override fun run() {
        // Entries with the same result id are dropped and four others are kept, so [A,B,C,D,E]
        // plus C gives [C,A,B,D,E].
        recentSearch.recentSearches = listOf(item) + recentSearch.recentSearches.filterNot { it.resultId.value == item.resultId.value }.take(4)
        recentSearch.saveSearches()
    }
}
