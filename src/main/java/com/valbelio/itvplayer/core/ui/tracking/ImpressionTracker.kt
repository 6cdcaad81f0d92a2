/*
 * Keeps the impressions now on screen, every impression seen, and those already reported, then
 * sends them through the user journey tracker. Callers add and remove impressions as items appear
 * and disappear. The first added item flagged last on screen triggers a screen-opened event for
 * everything on screen, and marks those items reported. A list-load call sends only viewed items
 * not yet reported. Subclasses supply the mapping to tracking data and events.
 */
package com.valbelio.itvplayer.core.ui.tracking

import com.valbelio.itvplayer.features.tracking.ItvxTrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.infrastructure.logging.DebugLog

abstract class ImpressionTracker(
    protected val userJourneyTracker: UserJourneyTracker,
) {
    /**
     * Entries compare as whole data values, so one id can sit here more than once with different
     * params or position.
     */
    private val itemsOnScreen = mutableSetOf<ImpressionData>()
    /**
     * Removal from screen never drops entries here, so lookups and list-load reporting still see
     * items that scrolled away.
     */
    private val itemsViewed = mutableSetOf<ImpressionData>()
    private val itemsPreviouslyReported = mutableSetOf<ImpressionData>()
    /**
     * Stays false while the screen event maps to null, so a later last item retries.
     */
    private var hasScreenOpenedEventSent = false

    fun addToTracking(impression: ImpressionData) {
        itemsOnScreen.add(impression)
        itemsViewed.add(impression)
        // Avoid sending multiple screen opened analytics event
        // during a continuous screen scrolling
        if (impression.isLastItemOnScreen && !hasScreenOpenedEventSent) {
            trackScreenOpenedEvent()
        }
        DebugLog.e(
            "cpt compose",
            "add to tracking called for id:${impression.id}" +
                " and rowType:${impression.params["rowType"]}",
        )
    }

    /**
     * Filtering first copies the matches, so removing during iteration is allowed, and every entry
     * with that id goes.
     */
    fun removeFromTracking(id: String) {
        itemsOnScreen.filter { it.id == id }.forEach {
            itemsOnScreen.remove(it)
            DebugLog.e(
                "cpt compose",
                "remove from tracking called for id:${it.id}" +
                    " and rowType:${it.params["rowType"]}",
            )
        }
    }

    /**
     * Reported items are not added here, so repeated calls send the same unreported items again.
     */
    fun trackListLoadEvent() {
        itemsViewed
            .minus(itemsPreviouslyReported)
            .distinctBy { impressionData -> impressionData.id }
            .toSet()
            .takeUnless { it.isEmpty() }
            ?.let {
                it.mapToItvxTrackingDataSet()
            }?.let {
                it.mapToListLoadEvent()?.let { listLoadEvent ->
                    userJourneyTracker.sendListLoadEvent(listLoadEvent)
                    DebugLog.e("cpt compose", "Send list load event")
                }
            }
    }

    fun trackScreenOpenedEvent() {
        itemsOnScreen
            .mapToItvxTrackingDataSet()
            .takeUnless { it.isEmpty() }
            ?.let { screenData ->
                // Without an event nothing is marked as reported
                val onScreenOpenedEvent = screenData.mapToScreenLoadOpenedEvent() ?: return
                userJourneyTracker.sendScreenOpenedEvent(onScreenOpenedEvent)
                DebugLog.e("cpt compose", "Send on screen opened event")
            }
        // Reached also when nothing was on screen, so an empty screen still blocks later screen
        // events.
        hasScreenOpenedEventSent = true
        itemsPreviouslyReported.addAll(itemsOnScreen)
    }

    fun ImpressionData.createPositionParam() =
        mapOf("position" to position.toString())

    fun findImpressionDataForId(id: String) = itemsViewed.firstOrNull { it.id == id }

    /**
     * Searches each viewed item's nested impressions in insertion order and returns the first
     * match, or null.
     */
    fun findNestedImpressionDataForId(id: String) =
        itemsViewed
            .firstNotNullOfOrNull { impressionData ->
                impressionData.nestedImpressions.firstOrNull { it.id == id }
            }

    abstract fun Set<ImpressionData>.mapToItvxTrackingDataSet(): Set<ItvxTrackingData>

    abstract fun Set<ItvxTrackingData>.mapToScreenLoadOpenedEvent(): ScreenOpenedEvent?

    abstract fun Set<ItvxTrackingData>.mapToListLoadEvent(): ListLoadEvent?
}
