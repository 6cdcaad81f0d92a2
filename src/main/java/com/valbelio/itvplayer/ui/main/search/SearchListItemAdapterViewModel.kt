package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker

/**
 * The search list item adapter's view model that contains the search specific
 * [ItemClickListener]s and access to the [DeviceSizeInfoProvider].
 *
 * @property mostPopularItemClickListener item click listener with [SearchProgrammeRowViewState]
 * item type.
 * @property searchResultItemClickListener item click listener with [SearchResultRowViewState] item
 * type.
 * @property clearRecentSearchResultsItemClickListener item click listener with
 * [SearchFooterViewState]
 * item type.
 * @property deviceSizeInfoProvider for accessing device layout configuration.
 * @property impressionTracker the tracker responsible to send out impressions for the search section row view states.
 * @property userJourneyTracker the tracker for user journey events.
 */
class SearchListItemAdapterViewModel(
    val mostPopularItemClickListener: ItemClickListener<SearchProgrammeRowViewState>,
    val searchResultItemClickListener: ItemClickListener<SearchResultRowViewState>,
    val clearRecentSearchResultsItemClickListener: ItemClickListener<SearchFooterViewState>,
    val deviceSizeInfoProvider: DeviceSizeInfoProvider,
    val impressionTracker: ImpressionTracker,
    val userJourneyTracker: UserJourneyTracker
)
