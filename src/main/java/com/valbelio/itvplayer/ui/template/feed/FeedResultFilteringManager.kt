package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.types.FilterType

/**
 * An interface to define how a Filtering Engine should implement filtering logic for a list of
 * [FeedResult] by a list of [ComponentFeedFilter]
 */
interface FeedResultFilteringManager {

    /**
     * Filters a list of [FeedResult] by  a list of [ComponentFeedFilter]
     */
    fun filter(
        feedResults: List<FeedResult>,
        feedFilters: List<ComponentFeedFilter>?
    ): List<FeedResult>

    /**
     * Given a [List] of [FeedResult], remove duplicates as determined by the [FilterType] passed in.
     */
    fun removeDuplicates(feedResults: List<FeedResult>, filterType: FilterType?): List<FeedResult>

    /**
     * Given a named cache [String], remove all items from the list that match entries in the cache
     */
    fun performGroupDeduplication(
        feedResults: List<FeedResult>,
        deduplicationBucket: String?
    ): List<FeedResult>

    /**
     * Add a given list of [FeedResult] to a named cache [String]
     */
    fun addToWorkingDeduplicationCache(feedResults: List<FeedResult>, deduplicationBucket: String)

    /**
     *  Clears the current Working Deduplication List Cache
     */
    fun clearWorkingDeDuplicationCache()
}
