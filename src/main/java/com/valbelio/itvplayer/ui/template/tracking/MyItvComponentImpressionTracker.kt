/*
 * Picks the list-load and screen-opened tracking events for one of the three My ITV tabs and sends
 * them through a UserJourneyTracker. Listing reports take the viewed items, strip feed results
 * already held in previouslyReportedItems, and send only when the first item still has something
 * new. Screen-load reports take the items currently on screen. Both report methods clear the base
 * class's impression state after sending, so a later call reports only what was viewed since.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.DownloadsScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadsScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.LastWatchedScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.LastWatchedScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.MyListScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.MyListScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

/**
 * myItvTab is fixed at construction, so every event this tracker builds belongs to that one tab.
 */
class MyItvComponentImpressionTracker(
    val myItvTab: MyItvTab,
    schedulersApplier: SchedulersApplier
) : ComponentImpressionTracker(schedulersApplier) {

    override val eventForReportListing: ListLoadEvent
        get() = when (myItvTab) {
            MyItvTab.MyList -> MyListScreenListLoadEvent(itemsToReportWithoutClearingPreviouslyReported)
            MyItvTab.ContinueWatching -> LastWatchedScreenListLoadEvent(itemsToReportWithoutClearingPreviouslyReported)
            MyItvTab.Downloads -> DownloadsScreenListLoadEvent(itemsToReportWithoutClearingPreviouslyReported)
        }

    override val eventForReportScreenLoad: ListLoadEvent
        get() = when (myItvTab) {
            MyItvTab.MyList -> MyListScreenListLoadEvent(itemsForReportScreenLoad)
            MyItvTab.ContinueWatching -> LastWatchedScreenListLoadEvent(itemsForReportScreenLoad)
            MyItvTab.Downloads -> DownloadsScreenListLoadEvent(itemsForReportScreenLoad)
        }

    /**
     * Reading this property has a side effect: it returns the filtered set and then clears
     * previouslyReportedItems, so a read straight after filters against an emptied set.
     */
    override val itemsForReportListing: Set<TrackingData>
        get() = itemsToReportWithoutClearingPreviouslyReported
            .also { clearPreviouslyReportedItems() }

    override val itemsForReportScreenLoad: Set<TrackingData>
        get() = onScreenItems.mapToSet { mapImpressions(it) }

    // Viewed items with already reported feed results removed, ordered by position
    val itemsToReportWithoutClearingPreviouslyReported: Set<TrackingData>
        get() = viewedItems.mapToSet {
            // Example: feed results at positions 3, 1 and 2, with the position-2 result already
            // reported, become 1 then 3; toMutableSet keeps this sorted order.
            mapImpressions(
                it?.copy(
                    feedResults = (it?.feedResults.orEmpty() - previouslyReportedItems)
                        .sortedBy { item -> item.position }
                        .toMutableSet()
                )
            )
        }

    override fun reportListing(userJourneyTracker: UserJourneyTracker) {

        // The event is built first, then the check reads the non-clearing item set; previously
        // reported items are cleared only when the event is sent. Only the first item's feed
        // results are checked.
        val event = eventForReportListing
            .takeIf { itemsToReportWithoutClearingPreviouslyReported.firstOrNull()?.feedResults.isNullOrEmpty().not() }

        // When the first item has no new feed results, nothing is sent and no state is cleared, so
        // the viewed items stay for the next call.
        event?.let {
            clearPreviouslyReportedItems()
            userJourneyTracker.sendListLoadEvent(it)
            clearReportedImpressionsButDontRetainPreviouslyReported()
        }
    }

    /**
     * Sends a screen-opened event built from the items now on screen, not the list-load event from
     * eventForReportScreenLoad.
     */
    override fun reportScreenLoad(
        userJourneyTracker: UserJourneyTracker,
        args: List<String>
    ) {

        val event = when (myItvTab) {
            MyItvTab.MyList -> MyListScreenOpenedEvent(itemsForReportScreenLoad)
            MyItvTab.ContinueWatching -> LastWatchedScreenOpenedEvent(itemsForReportScreenLoad)
            MyItvTab.Downloads -> DownloadsScreenOpenedEvent(itemsForReportScreenLoad)
        }

        userJourneyTracker.sendScreenOpenedEvent(event)

        clearReportedImpressions()
    }
}
