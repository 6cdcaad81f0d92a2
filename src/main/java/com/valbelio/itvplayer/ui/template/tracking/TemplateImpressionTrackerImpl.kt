/*
 * Turns the impressions gathered by the parent tracker into screen analytics events, choosing the
 * event class from the layout passed in as page. reportListing sends a list-load event built from
 * the viewed items. reportScreenLoad sends a screen-opened event built from the items now on
 * screen, then clears the reported impressions. The tracker also keeps its own record of featured
 * slider ids and their last recorded positions, kept until they are cleared or overwritten per id.
 */
package com.valbelio.itvplayer.ui.template.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.CategoryScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.CategoryScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CollectionScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.CollectionScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.EpisodeScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.EpisodeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.HomeScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.HomeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.TemplateScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import java.util.LinkedHashSet

@StabilityInferred(parameters = 0)
class TemplateImpressionTrackerImpl(
    val page: JsonLayout,
    schedulersApplier: SchedulersApplier
) :
    TemplateImpressionTracker(
        schedulersApplier = schedulersApplier
    ) {
    /**
     * A linked set, so reporting the same slider id twice leaves the count unchanged; for example,
     * ids a, b, a give a count of 2.
     */
    val featuredSliderList: LinkedHashSet<String> = linkedSetOf()
    /**
     * Holds one position per slider id; recording an id again replaces its earlier position.
     */
    val recordFeaturedSliderPosition: MutableMap<String, Int> = linkedMapOf()

    override fun reportListing(userJourneyTracker: UserJourneyTracker) {
        // Parent items are only reported once they have feed results
        val filteredItems = viewedItems
            .filter { !it.isParentType() || it.feedResults.isNotEmpty() }

        // When nothing passes the filter, no event is sent at all.
        if (filteredItems.isNotEmpty()) {
            val mappedItems = filteredItems.mapToSet { mapImpressions(it) }
            // The when has no else branch, so each new JsonLayout value needs a branch here and in
            // getLoadEventForMappedItems; MY_ITV yields null, so that page sends no list-load
            // event.
            val loadEvent = when (page) {
                JsonLayout.HOME, JsonLayout.HOME_ITVX, JsonLayout.KID_HOME -> HomeScreenListLoadEvent(
                    mappedItems
                )

                JsonLayout.EPISODE, JsonLayout.KID_EPISODE -> EpisodeScreenListLoadEvent(
                    mappedItems
                )

                JsonLayout.CATEGORIES, JsonLayout.CATEGORY -> CategoryScreenListLoadEvent(
                    mappedItems
                )

                JsonLayout.COLLECTION -> CollectionScreenListLoadEvent(mappedItems)
                JsonLayout.MY_ITV -> null
            }
            loadEvent?.let { userJourneyTracker.sendListLoadEvent(it) }
        }
    }

    override fun reportScreenLoad(userJourneyTracker: UserJourneyTracker, args: List<String>) {
        val mappedItems = onScreenItems.mapToSet { mapImpressions(it) }
        // Impressions are cleared only when an event is actually sent; if there are no items or no
        // event can be built, they are kept for a later call.
        if (mappedItems.isNotEmpty()) {
            mappedItems.getLoadEventForMappedItems(args)?.let {
                userJourneyTracker.sendScreenOpenedEvent(it)
                clearReportedImpressions()
            }
        }
    }

    fun Set<TrackingData>.getLoadEventForMappedItems(
        args: List<String>
    ): TemplateScreenOpenedEvent? = when (page) {
        JsonLayout.HOME, JsonLayout.HOME_ITVX, JsonLayout.KID_HOME -> HomeScreenLoadOpenedEvent(
            this
        )

        JsonLayout.EPISODE, JsonLayout.KID_EPISODE -> {
            createEpisodeScreenLoadOpenedEvent()
        }

        JsonLayout.CATEGORIES, JsonLayout.CATEGORY -> {
            createCategoryScreenLoadOpenedEvent(args)
        }

        JsonLayout.COLLECTION -> {
            createCollectionScreenLoadOpenedEvent()
        }

        JsonLayout.MY_ITV -> null
    }

    /**
     * Builds the event only when the first element the set yields has a Production as its
     * itemResult; any other result, or an empty set, gives null and so no event.
     */
    fun Set<TrackingData>.createEpisodeScreenLoadOpenedEvent(): EpisodeScreenLoadOpenedEvent? =
        (firstOrNull()?.itemResult as? Production)?.let {
            EpisodeScreenLoadOpenedEvent(
                production = it,
                trackingData = this
            )
        }

    /**
     * The category name comes from the first entry of args; an empty args list gives null, so
     * reportScreenLoad sends nothing and keeps the impressions.
     */
    fun Set<TrackingData>.createCategoryScreenLoadOpenedEvent(
        args: List<String>
    ): CategoryScreenLoadOpenedEvent? =
        args.firstOrNull()?.let {
            CategoryScreenLoadOpenedEvent(
                categoryName = it,
                trackingData = this
            )
        }

    /**
     * Uses the title of the first element the set yields as the collection name; a null title
     * gives no event.
     */
    fun Set<TrackingData>.createCollectionScreenLoadOpenedEvent(): CollectionScreenLoadOpenedEvent? =
        this.firstOrNull()?.title?.let {
            CollectionScreenLoadOpenedEvent(
                collectionName = it,
                trackingData = this
            )
        }

    override fun foundFeaturedSlider(id: String) {
        featuredSliderList.add(id)
    }

    override fun clearFeaturedSliders() {
        featuredSliderList.clear()
    }

    override fun getFeaturedSliderCount(): Int = featuredSliderList.size

    override fun recordPositionMap(id: String, position: Int) {
        recordFeaturedSliderPosition[id] = position
    }

    override fun getPositionIfAvailable(id: String): Int? {
        return recordFeaturedSliderPosition[id]
    }

    /**
     * Delegates to the parent's clearOnlyItemsViewedImpressions, so only the viewed-item
     * impressions are cleared here.
     */
    override fun clearItemsViewedImpressions() {
        super.clearOnlyItemsViewedImpressions()
    }
}
