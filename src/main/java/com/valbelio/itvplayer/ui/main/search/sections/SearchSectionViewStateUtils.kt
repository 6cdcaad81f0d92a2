/*
 * Maps each search row type to the string ids and component types used for tracking. getId covers
 * the whole enum, while the getFeedType and getComponentType overloads are picked by receiver type
 * and return null for any type they leave out.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import com.valbelio.itvplayer.entities.feed.ComponentType

/**
 * The parameter defaults to the receiver's own type, so the same call can also look up the id of
 * another row type.
 */
fun SearchSectionViewState.getId(
    viewState: SearchSectionType = type
): String? {
    // There is no else branch, so a new enum value will not compile until it is mapped here.
    return when (viewState) {
        SearchSectionType.TRENDING_HEADER,
        SearchSectionType.TRENDING_ITEM -> "search_mostPopular_grid"

        SearchSectionType.RECENT_SEARCH_HEADER,
        SearchSectionType.RECENT_SEARCH_ITEM -> "search_recentSearches_list"

        SearchSectionType.SEARCH_RESULT_ITEM -> "search_results_list"

        // These control rows have no collection id, which also makes impressionData null for them.
        SearchSectionType.NO_RECENT_RESULTS,
        SearchSectionType.CLEAR_RECENT_RESULTS -> null
    }
}

fun SearchHeaderViewState.getFeedType(): String? {
    return when (type) {
        SearchSectionType.TRENDING_HEADER -> "mostPopular"
        SearchSectionType.RECENT_SEARCH_HEADER -> "recentSearches"
        else -> null
    }
}

fun SearchProgrammeRowViewState.getFeedType(): String? {
    return when (type) {
        SearchSectionType.TRENDING_ITEM -> "mostPopular"
        else -> null
    }
}

/**
 * Only recent-search and search-result rows get a feed type here, so other types make
 * impressionData null.
 */
fun SearchResultRowViewState.getFeedType(): String? {
    return when (type) {
        SearchSectionType.RECENT_SEARCH_ITEM -> "recentSearches"
        SearchSectionType.SEARCH_RESULT_ITEM -> "searchResults"
        else -> null
    }
}
fun SearchHeaderViewState.getComponentType(): ComponentType? {
    return when (type) {
        SearchSectionType.TRENDING_HEADER -> ComponentType.GRID
        SearchSectionType.RECENT_SEARCH_HEADER -> ComponentType.LIST
        else -> null
    }
}

/**
 * Only the two item types map to GRID_ITEM; every other type gives null.
 */
fun SearchProgrammeRowViewState.getComponentType(): ComponentType? {
    return when (type) {
        SearchSectionType.TRENDING_ITEM,
        SearchSectionType.RECENT_SEARCH_ITEM -> ComponentType.GRID_ITEM
        else -> null
    }
}
