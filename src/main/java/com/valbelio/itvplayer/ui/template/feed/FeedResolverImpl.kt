package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.library.extensions.trim
import com.valbelio.itvplayer.ui.template.components.ComponentFeed
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.TemplateEngineArgs
import com.valbelio.itvplayer.ui.template.types.FilterType
import io.reactivex.Observable
import io.reactivex.Single

/**
 * An implementation for [FeedResolver]
 *
 * This will use an injected [FeedResultMapper] to attempt to resolve a [ResolvedFeed].
 *
 * See [resolve] for how this implementation handles filtering/resolving a feed.
 *
 * Each resolve collects its own dynamic filters, a workaround to allow dynamic filters and
 * non-blocking opt-in filters: the ability for a filter to opt-in without blocking the reactive
 * pipeline.
 *
 * @property feedResultMapper An injected mapper used to resolve a [FeedResult]
 */
internal class FeedResolverImpl(
    private val feedResultMapper: FeedResultMapper,
    private val feedResultFilteringManager: FeedResultFilteringManager,
) : FeedResolver {

    /**
     * Resolves the feed for a [TemplateComponent]
     *
     * This will
     * - Retrieve all feeds as specified in the [ComponentFeed.types]
     * - Run any necessary features around filtering, and deduping
     * - Ensure all data is sourced from a single Observable rather than multiple Observables. We
     *   do this by converting from [FeedTypeResult] for each feed to a single List<FeedResult>.
     *   The reason for this choice is so as to avoid any edge cases whereby items are out of
     *   sequence in the UI.  That is to say, imagine loading 2 component feeds,  FeedType1 loads
     *   faster than FeedType2. If they were emitted separately, we could see
     *   <ul><li>FeedType1</li><li>FeedType1</li></ul> (All the items from 1 before FeedType2 items)
     *   <li>FeedType2</li><li>FeedType2</li></ul>                   (All the items from 2 after FeedType1 items)
     * This would be undesirable to see results loaded in 2 chunks like this, with the items being
     * out of sequence.
     *
     * @param component The [TemplateComponent] UI models the data relates to the Component
     * collection the feed.
     * @return A [ResolvedFeed] wrapped in an [Observable] @see ResolvedFeed
     */
    override fun resolve(
        component: TemplateComponent,
        args: TemplateEngineArgs?
    ): Observable<ResolvedFeed> {

        // A component with no feed gives one empty result, not an error; a feed with no types is
        // an error.
        val feed = component.feed ?: return Observable.just(ResolvedFeed(emptyList()))

        if (feed.types.isEmpty()) {
            return Observable.error(
                IllegalArgumentException("No feeds found for '${component.javaClass.simpleName}'")
            )
        }

        // Fresh dynamic filters for this component
        val dynamicFilters = mutableListOf<ComponentFeedFilter>()

        // Read - Combine all FeedResult's into a single FeedResults (list) that can be filtered
        return Observable.concat(resolveFeedTypes(feed, args, dynamicFilters))
            .toSingleEmittingObservable()
            .removeDuplicates(feed.removeDuplicatesBy)
            .performGroupDeduplication(feed.deduplicationBucket)
            .filterResults(feed.filters, dynamicFilters)
            .map { it.trim(feed.index, feed.size) }
            .addToCurrentFeedResultsInUse(feed.deduplicationBucket)
            .map { ResolvedFeed(it, dynamicFilters) }
    }

    /**
     * Converts [ComponentFeed.types] to Observables that are wrapped by toNonBlockingObservables
     */
    private fun resolveFeedTypes(
        feed: ComponentFeed,
        args: TemplateEngineArgs?,
        dynamicFilters: MutableList<ComponentFeedFilter>
    ): List<Observable<List<FeedResult>>> = feed.types.map { feedType ->
        val single = feedResultMapper.getResultsForFeedType(feedType, args)
            .map { feedTypeResult ->
                // Handle dynamic filters
                feedTypeResult.filters?.toCollection(dynamicFilters)
                // Filters are collected as a side effect. toList waits for every feed type, so
                // filterResults sees all of them.
                feedTypeResult.items
            }
        // concat subscribes to these one after another, so items keep the order of feed.types.
        single.toNonBlockingObservable()
    }

    private fun Single<List<FeedResult>>.toNonBlockingObservable() =
        this.toObservable().onErrorResumeNext { t: Throwable ->
            DebugLog.e("<<< FeedResolver", "onErrorResumeNext | Error fetching feed | $t")
            // A failed feed type contributes no items instead of failing the whole resolve. With
            // three types and one failure, the results come from the other two.
            Observable.empty()
        }

    /**
     * Final step in the pipeline, converts [Observables] of [List]<[FeedResult]> to a single
     * [List]<[FeedResult]>
     *
     * More on why we merge the streams, see [resolve]
     */
    private fun Observable<List<FeedResult>>.toSingleEmittingObservable() =
        this.toList().map { it.flatten() }.toObservable()

    /**
     * Given a list of [FeedResult], remove duplicates as determined by the given [FilterType]
     */
    private fun Observable<List<FeedResult>>.removeDuplicates(filterType: FilterType?) =
        this.map { feedResultFilteringManager.removeDuplicates(it, filterType) }

    /**
     * Given a list of [FeedResult], remove [FeedResult.ItemId]'s matching entries in a
     * [ComponentFeed.deduplicationBucket] cache
     */
    private fun Observable<List<FeedResult>>.performGroupDeduplication(deduplicationBucket: String?) =
        this.map { feedResultFilteringManager.performGroupDeduplication(it, deduplicationBucket) }

    /**
     * Given a list of [FeedResult], apply any filters to the list, returning a filtered list of
     * [FeedResult]
     *
     * Includes dynamic filters gathered via FeedType responses
     */
    private fun Observable<List<FeedResult>>.filterResults(
        filters: List<ComponentFeedFilter>?,
        dynamicFilters: List<ComponentFeedFilter>
    ) =
        this.map { feedResultFilteringManager.filter(it, ((filters ?: emptyList()) + dynamicFilters)) }

    /**
     * Adds the currently working list of [FeedResult] for the active component to a named cache
     * via its [ComponentFeed.deduplicationBucket]
     */
    private fun Observable<List<FeedResult>>.addToCurrentFeedResultsInUse(deduplicationBucket: String?) =
        this.map {
            // Without a bucket nothing is cached. Adding runs after group deduplication and
            // trimming, so only the items kept here enter the bucket, and this call never
            // deduplicates against itself.
            if (deduplicationBucket != null) {
                feedResultFilteringManager.addToWorkingDeduplicationCache(it, deduplicationBucket)
            }
            it
        }

    /**
     * Only the deduplication cache is cleared; dynamic filters are collected per resolve.
     */
    override fun resetCaches() {
        feedResultFilteringManager.clearWorkingDeDuplicationCache()
    }
}
