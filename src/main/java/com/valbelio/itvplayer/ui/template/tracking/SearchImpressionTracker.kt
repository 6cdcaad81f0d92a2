/*
 * Reports search-screen impressions: a list-load event for viewed items and a screen-opened event
 * for items on screen, each followed by clearing the reported impressions.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.SearchScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.SearchScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

class SearchImpressionTracker(
    schedulersApplier: SchedulersApplier
) : ComponentImpressionTracker(schedulersApplier) {

    override val eventForReportListing: ListLoadEvent
        get() = SearchScreenListLoadEvent(itemsForReportListing)

    override val eventForReportScreenLoad: ListLoadEvent
        get() = SearchScreenListLoadEvent(itemsForReportScreenLoad)

    override val itemsForReportListing: Set<TrackingData>
        get() = viewedItems.mapToSet { mapImpressions(it) }

    override val itemsForReportScreenLoad: Set<TrackingData>
        get() = onScreenItems.mapToSet { mapImpressions(it) }

    override fun reportListing(userJourneyTracker: UserJourneyTracker) {
        // True when at least one viewed item has feed results; items without results are skipped
        // first, so the first remaining one decides. The sent event still carries every viewed
        // item, empty ones included.
        val hasFeedResults = itemsForReportListing
            .filterNot { it.feedResults.isEmpty() }
            .toSet()
            .firstOrNull()
            ?.feedResults.isNullOrEmpty().not()

        val event = eventForReportListing.takeIf { hasFeedResults }

        event?.let {
            userJourneyTracker.sendListLoadEvent(it)
            clearReportedImpressions()
        }
    }

    override fun reportScreenLoad(userJourneyTracker: UserJourneyTracker, args: List<String>) {
        // Items with no feed results are left out, but the event is still sent and impressions
        // cleared even when none remain.
        itemsForReportScreenLoad
            .filterNot { it.feedResults.isEmpty() }
            .toSet().let {
                SearchScreenOpenedEvent(it)
            }.also {
                userJourneyTracker.sendScreenOpenedEvent(it)
                clearReportedImpressions()
            }
    }
}
