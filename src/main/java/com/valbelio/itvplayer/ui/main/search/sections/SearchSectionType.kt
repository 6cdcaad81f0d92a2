/*
 * Kinds of row on the search screen: headers, items and recent-search controls.
 */
package com.valbelio.itvplayer.ui.main.search.sections

enum class SearchSectionType {
    TRENDING_HEADER,
    RECENT_SEARCH_HEADER,
    SEARCH_RESULT_ITEM,
    TRENDING_ITEM,
    RECENT_SEARCH_ITEM,
    CLEAR_RECENT_RESULTS,
    NO_RECENT_RESULTS,
}
