package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult

/**
 * Stores feed results under bucket names until clearCache is called.
 */
interface FeedResultFilteringManagerCache {

    /**
     * Clear the current cache.
     */
    fun clearCache()

    /**
     * Get feed results for a given `bucketName`
     */
    fun getFeedResultsForBucket(bucketName: String): List<FeedResult>

    /**
     * Add feed results to the bucket named `bucketName`.
     */
    fun addFeedResultsToBucket(feedResults: List<FeedResult>, bucketName: String)
}
