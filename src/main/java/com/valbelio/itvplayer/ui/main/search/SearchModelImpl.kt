package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.recentsearch.SearchStore
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.SearchRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.toLowerCase
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

import io.reactivex.Single

/**
 * Implement the [SearchModel] and is responsible for retrieving, storing
 * and providing data of the search screen.
 *
 * @property feedRepository retrieves the content information that needs to be displayed on the
 * search screen.
 * @property searchViewStateCreator is responsible for creating the view states for different the
 * search section type.
 * @property searchStore is responsible for fetching and storing recent search information.
 * @property schedulersApplier container used for applying Rx schedulers.
 * @property premiumInfoProvider for the user's premium status.
 * @property searchRepository retrieves the search result corresponding to the search queries.
 * @property persistentStorageReader for fetching the current broadcaster information.
 */
class SearchModelImpl(
    val feedRepository: FeedRepository,
    val searchViewStateCreator: SearchViewStateCreator,
    val searchStore: SearchStore,
    val schedulersApplier: SchedulersApplier,
    val premiumInfoProvider: PremiumInfoProvider,
    val searchRepository: SearchRepository,
    val persistentStorageReader: PersistentStorageReader
) : SearchModel {


    /**
     * The mapping to rows comes before the scheduler step here, whereas the recent-search and
     * most-popular chains map after it. The broadcaster name is read and lowercased when this
     * method is called, not on subscription.
     */
    override fun fetchMatchingSearchQuery(searchTerm: String): Single<List<SearchSectionViewState>> = searchRepository
        .getProgrammeIdsForQuery(searchTerm, persistentStorageReader.broadcasterName.toLowerCase(), false)
        .map(searchViewStateCreator::createSearchResultRows)
        .compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * An empty store still yields two rows: the header and a "no recent searches" footer.
     */
    override fun fetchRecentSearches(): Single<List<SearchSectionViewState>> {
        return searchStore.getItems()
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .map(searchViewStateCreator::createRecentSearchesRows)
            .map { addHeaderAndFooterToRecentSearches(it) }
    }

    override fun saveRecentSearch(searchResult: SearchResult) {
        // No scheduler is applied, so the store write runs on the caller's thread.
        searchStore.putItem(searchResult)
    }

    override fun clearRecentSearch() {
        // No scheduler is applied, so clearing runs on the caller's thread.
        searchStore.clear()
    }

    override fun fetchMostPopularShows(): Single<List<SearchSectionViewState>> {
        // Subscription status is read once, when this method is called, so a later re-subscription
        // to the Single keeps the old value.
        return feedRepository.getPromoted(premiumInfoProvider.hasActiveSubscription())
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .map { it.programmes.take(MAX_NUMBER_OF_MOST_POPULAR_SHOWS) }
            .map(searchViewStateCreator::createMostPopularShowsRows)
            .map(this::addHeaderToMostPopularShowsRows)
    }

    /**
     * Given a list of most popular shows, adds a "Trending" header.
     */
    fun addHeaderToMostPopularShowsRows(items: List<SearchSectionViewState>): List<SearchSectionViewState> {
        // The header is always prepended, so the result is never empty. Six shows give seven rows.
        return listOf(searchViewStateCreator.createTrendingHeader(R.string.search_trending)) + items
    }

    /**
     * Given a list of recent searches, adds a "Recent Searches" header and a footer,
     * "Clear Recent Searches"/"No Recent Searches" based on whether the list has items.
     */
    fun addHeaderAndFooterToRecentSearches(items: List<SearchSectionViewState>): List<SearchSectionViewState> {
        val header = listOf(searchViewStateCreator.createRecentSearchesHeader())
        val hasRecentSearchItems = items.isNotEmpty()
        // Text and section type are both keyed on the same flag, so the footer's label always
        // matches its click behaviour.
        val footerText = if (hasRecentSearchItems) R.string.search_clear_recent_searches
        else R.string.search_no_recent_searches
        val footerSectionType = if (hasRecentSearchItems) {
            SearchSectionType.CLEAR_RECENT_RESULTS
        } else {
            SearchSectionType.NO_RECENT_RESULTS
        }
        val footer = listOf(searchViewStateCreator.createSearchFooterRow(footerText, footerSectionType))

        // Order is header, items, footer. Three recent searches give five rows.
        return header + items + footer
    }

    companion object {
        const val MAX_NUMBER_OF_MOST_POPULAR_SHOWS = 6
    }
}
