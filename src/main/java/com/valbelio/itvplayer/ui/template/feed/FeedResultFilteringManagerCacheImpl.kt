package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult

/**
 * Buckets only grow until clearCache() is called, so results from earlier fetches stay available
 * for deduplicating later ones.
 */
class FeedResultFilteringManagerCacheImpl : FeedResultFilteringManagerCache {

  /**
   * Cache used to store FeedResults that can be used as a deduplication 'working-bucket'
   *
   * E.g. every time a Feed result is fetched, and needs to be deduplicated, then that result can
   * be added to a 'working bucket' that can be used for deduplication, on a rolling basis.
   *
   * Key is: Deduplication Bucket
   * Value is: List<FeedResult>
   */
  private val cache: MutableMap<String, MutableList<FeedResult>> = mutableMapOf()

  override fun addFeedResultsToBucket(feedResults: List<FeedResult>, bucketName: String) {
    // If the bucketName doesnt exist, instantiate a list for it
    if (cache[bucketName] == null) {
      cache[bucketName] = mutableListOf()
    }

    // Appends without checking for duplicates. An empty list still creates the bucket.
    cache[bucketName]?.addAll(feedResults)
  }

  override fun clearCache() {
    cache.clear()
  }

  override fun getFeedResultsForBucket(bucketName: String): List<FeedResult> {
    // Returns a copy, so later additions don't change what a caller already holds. An unknown
    // bucket gives an empty list.
    return cache[bucketName]?.toList() ?: emptyList()
  }
}
