/*
 * Assembles the data for a search screen by delegating to injected repositories and a store: query
 * results, recent searches, trending programmes and category recommendation tiles. Recent and
 * trending data are exposed as Flows that log a failure and emit a fallback value instead of
 * failing. getSearchItems hands back the repository's Result unchanged, while searchCategoryTiles
 * throws when recommendations cannot be fetched. storeSearch and clearSearchHistory write to the
 * same SearchStore that recentSearchesFlow reads.
 */
package com.valbelio.itvplayer.core.domain.search

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStore
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.repositories.SearchRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.search.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

class GetSearchPageUseCase @Inject constructor(
    private val mostPopularRepository: MostPopularRepository,
    private val searchRepository: SearchRepository,
    private val searchStore: SearchStore,
    private val recommendationsRepository: RecommendationsRepository,
    private val userRepository: UserRepository,
) {

    fun clearSearchHistory() {
        searchStore.clear()
    }

    suspend fun getSearchItems(
        searchQuery: String,
        broadcastName: String,
        onlyFree: Boolean,
    ): Result<List<SearchResult>> {
        return searchRepository.getSearchResultsForQuery(searchQuery, broadcastName, onlyFree)
    }

    /**
     * The store's items are converted to a Flowable and then to a coroutine Flow. On an error, a
     * single null is emitted and the flow then completes, so collectors can tell a failure apart
     * from an empty history.
     */
    fun recentSearchesFlow(): Flow<List<SearchResult>?> {
        return searchStore
            .getItems()
            .toFlowable()
            .asFlow()
            .catch {
                DebugLog.e("GetSearchContentUseCase", "Exception recentSearchFlow", it)
                emit(null)
            }
    }

    fun trendingFlow(): Flow<List<Programme>> {
        // The flow is cold, so the repository is queried on each collection. Exactly one list is
        // emitted, and a failure produces an empty list, which looks the same as having no
        // trending programmes.
        return flow<List<Programme>> {
            // The first parameter is left at its default value
            mostPopularRepository.getMostPopular(forSearchPage = true)
                .onSuccess { emit(it.programmes) }
                .onFailure {
                    DebugLog.e("GetSearchContentUseCase", "Exception trendingFlow", it)
                    emit(emptyList())
                }
        }
    }

    /**
     * Fetches the search page recommendations, picks the single row whose name matches the
     * requested category and returns its items, or an empty list if there is no unique match.
     */
    suspend fun searchCategoryTiles(category: CategoryDomainEntity): List<RecommendationItem> {
        val user = userRepository.user

        // Anonymous and signed-in users use different overloads. getOrThrow passes any fetch
        // failure on to the caller as an exception.
        val recommendations = if (user == null) {
            recommendationsRepository.getRecommendations(RecommendationKey.SEARCH_PAGE).getOrThrow()
        } else {
            recommendationsRepository.getRecommendations(user, RecommendationKey.SEARCH_PAGE)
                .getOrThrow()
        }

        // A row with a null name never matches. Rows named "Drama" and "drama" with category
        // "DRAMA" give two matches, so the result is empty.
        return recommendations
            .filter { it.name?.lowercase().equals(category.name.lowercase(), ignoreCase = true) }
            .singleOrNull()
            ?.items
            ?: emptyList()
    }

    fun storeSearch(item: SearchResult) {
        searchStore.putItem(item)
    }

    companion object
}
