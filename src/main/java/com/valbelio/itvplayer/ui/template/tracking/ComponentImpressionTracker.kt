/*
 * Impression tracker that leaves the screen-load and listing payloads to subclasses and sends a
 * list-load event for a listing only when there are items to report.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

abstract class ComponentImpressionTracker(schedulersApplier: SchedulersApplier) :
    ImpressionTracker(schedulersApplier) {

    /**
     * Records how the component was reached; reportListing clears it.
     */
    var source: Source? = null
    abstract val itemsForReportScreenLoad: Set<@JvmSuppressWildcards TrackingData>
    abstract val eventForReportScreenLoad: ListLoadEvent?

    abstract override fun reportScreenLoad(
        userJourneyTracker: UserJourneyTracker,
        visibleItemsTags: List<String>
    )

    abstract val itemsForReportListing: Set<@JvmSuppressWildcards TrackingData>
    abstract val eventForReportListing: ListLoadEvent?

    override fun reportListing(userJourneyTracker: UserJourneyTracker) {
        // With no listing event nothing happens and source is kept; with one, source is cleared
        // even when an empty item set means no event is sent.
        eventForReportListing?.let {
            if (itemsForReportListing.isNotEmpty()) {
                userJourneyTracker.sendListLoadEvent(it)
            }
            source = null
        }
    }

    enum class Source {
        ONWARD_JOURNEY_MANUAL, ONWARD_JOURNEY_AUTOMATIC
    }
}
