package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.types.FeedResultType
import com.valbelio.itvplayer.ui.template.types.FilterType

class FeedResultFilteringManagerImpl(
  private val currentFeedResultCache: FeedResultFilteringManagerCache
) : FeedResultFilteringManager {

  /**
   * Add the passed in list of FeedResults into the working cache for deduplication
   */
  override fun addToWorkingDeduplicationCache(
    feedResults: List<FeedResult>,
    deduplicationBucket: String
  ) {
    currentFeedResultCache.addFeedResultsToBucket(feedResults, deduplicationBucket)
  }

  override fun clearWorkingDeDuplicationCache() {
    currentFeedResultCache.clearCache()
  }

  /**
   * Filter the FeedResults based on the given filters
   * @param feedResults - Feed results to filter
   * @param feedFilters - filters to apply; null or empty keeps all results
   *
   * @return Filtered list of FeedResult objects
   */
  override fun filter(
    feedResults: List<FeedResult>,
    feedFilters: List<ComponentFeedFilter>?
  ): List<FeedResult> {
    // No filters means every result is kept, in its original order.
    if (feedFilters == null || feedFilters.isEmpty()) return feedResults

    // A result is kept only if every filter aimed at its type matches. Filters whose performOn
    // names another type are ignored for it.
    return feedResults.filter { feedResult ->

      // Goes through each of the filters provided, and filter out FeedResults
      feedFilters.all { filter ->
        if (isCorrectFilterClass(feedResult, filter.performOn).not()) {
          true
        } else {
          val filterValue = getFilterString(feedResult, filter.type, filter.value)
          // This check is case-sensitive, unlike the performOn match. A null filter value matches
          // a result that yields null, such as a Programme with no latestProduction.
          filterValue == filter.value
        }
      }
    }
  }

  /**
   * Get the value of the feedResult for the passed in FilterType; for FilterType.CATEGORY_NAME
   * the `comparator` selects the matching category.
   *
   * e.g. if the FilterType is FilterType.PRODUCTION_ID, then 'Production.productionId' is returned
   */
  private fun getFilterString(
    feedResult: FeedResult,
    filterType: FilterType,
    comparator: String?
  ): String? {
    return when (feedResult) {
      is Production ->
        when (filterType) {
          FilterType.PRODUCTION_ID -> feedResult.productionId
          FilterType.PROGRAMME_ID -> feedResult.programme.programmeId
          FilterType.CHANNEL_NAME -> feedResult.channel.name
          FilterType.FEED_RESULT_TYPE -> FeedResultType.PRODUCTION.value
          // Yields the comparator itself when any category has that name, otherwise null, so the
          // equality check acts as a "has category" test.
          FilterType.CATEGORY_NAME ->
            feedResult.categories.firstOrNull { it.name == comparator }?.name
          // Only Promotion supports a position. A PROMOTED_POSITION filter with null or matching
          // performOn makes filter() throw for this type.
          FilterType.PROMOTED_POSITION -> handleUnknownFilterType(feedResult, filterType)
        }
      is Programme ->
        when (filterType) {
          FilterType.PRODUCTION_ID -> feedResult.latestProduction?.productionId
          FilterType.PROGRAMME_ID -> feedResult.programmeId
          FilterType.CHANNEL_NAME -> feedResult.latestProduction?.channel?.name
          FilterType.FEED_RESULT_TYPE -> FeedResultType.PROGRAMME.value
          FilterType.CATEGORY_NAME ->
            feedResult.latestProduction?.categories?.firstOrNull { it.name == comparator }?.name
          FilterType.PROMOTED_POSITION -> handleUnknownFilterType(feedResult, filterType)
        }
      is Channel ->
        when (filterType) {
          FilterType.CHANNEL_NAME -> feedResult.name
          FilterType.FEED_RESULT_TYPE -> FeedResultType.CHANNEL.value
          FilterType.PROMOTED_POSITION,
          FilterType.PROGRAMME_ID,
          FilterType.CATEGORY_NAME,
          FilterType.PRODUCTION_ID -> handleUnknownFilterType(feedResult, filterType)
        }
      is HistoryItem ->
        when (filterType) {
          FilterType.PRODUCTION_ID -> feedResult.production.productionId
          FilterType.PROGRAMME_ID -> feedResult.production.programme.programmeId
          FilterType.CHANNEL_NAME -> feedResult.production.channel.name
          FilterType.FEED_RESULT_TYPE -> FeedResultType.HISTORY_ITEM.value
          FilterType.CATEGORY_NAME ->
            feedResult.production.categories.firstOrNull { it.name == comparator }?.name
          FilterType.PROMOTED_POSITION -> handleUnknownFilterType(feedResult, filterType)
        }
      is Promotion -> {
        when (filterType) {
          FilterType.PRODUCTION_ID -> feedResult.production?.productionId
          FilterType.PROGRAMME_ID -> feedResult.production?.programme?.programmeId
          FilterType.CHANNEL_NAME -> feedResult.production?.channel?.name
          FilterType.FEED_RESULT_TYPE -> FeedResultType.PROMOTION.value
          FilterType.CATEGORY_NAME ->
            feedResult.production?.categories?.firstOrNull { it.name == comparator }?.name
          FilterType.PROMOTED_POSITION -> feedResult.position.toString()
        }
      }
      else -> handleUnknownFilterType(feedResult, filterType)
    }
  }

  /**
   * Declared to return String so it can sit in a when branch, but it always throws.
   */
  private fun handleUnknownFilterType(feedResult: FeedResult, filterType: FilterType): String {
    throw IllegalArgumentException("$feedResult does not support FilterType: $filterType")
  }

  /**
   * Evaluate the type of the FeedResult, and match to the filter.performOn
   *
   * @param feedResult - FeedResult object to check
   * @param filterClass - target FeedResult type of the filter; null matches any type
   *
   * @return true - the given FeedResult is the type that is tagged for filtering
   */
  private fun isCorrectFilterClass(feedResult: FeedResult, filterClass: String?): Boolean {
    if (filterClass == null) return true
    val feedClass =
      when (feedResult) {
        is Production -> FeedResultType.PRODUCTION.value
        is Programme -> FeedResultType.PROGRAMME.value
        is Channel -> FeedResultType.CHANNEL.value
        is HistoryItem -> FeedResultType.HISTORY_ITEM.value
        is Promotion -> FeedResultType.PROMOTION.value
        else -> return false
      }

    // performOn is matched ignoring case, so "Production" and "production" both match.
    return filterClass.equals(feedClass, ignoreCase = true)
  }

  /**
   * Deduplicate a list of FeedResult objects, using the passed in FilterType.
   *
   * E.g. if FilterType is 'ProductionId', and a list contains two items with Productions who have
   * the same ProductionId, then only keep the first item in the feed. We are checking for strict
   * equality.
   */
  override fun removeDuplicates(
    feedResults: List<FeedResult>,
    filterType: FilterType?
  ): List<FeedResult> {
    if (filterType == null) return feedResults
    // Set.add returns false for a key already seen, so only the first result per key survives. For
    // example, ids A, B, A keep the first A and B. Null is a key too, so all results yielding null
    // collapse to the first of them.
    val seenFilterKeys = mutableSetOf<String?>()

    return feedResults.filter { feedResult ->
      seenFilterKeys.add(getFilterString(feedResult, filterType, null))
    }
  }

  override fun performGroupDeduplication(
    feedResults: List<FeedResult>,
    deduplicationBucket: String?
  ): List<FeedResult> {
    // A null bucket skips group deduplication entirely.
    if (deduplicationBucket == null) return feedResults

    // This only reads the bucket. Surviving results are not added here, so the caller must call
    // addToWorkingDeduplicationCache for later feeds to see them.
    val workingDeDuplicationBucket =
      currentFeedResultCache.getFeedResultsForBucket(deduplicationBucket)
    // Uses FeedResult equality, not a key from getFilterString.
    return feedResults.filter { feedResultToDeduplicate ->
      workingDeDuplicationBucket.contains(feedResultToDeduplicate).not()
    }
  }
}
