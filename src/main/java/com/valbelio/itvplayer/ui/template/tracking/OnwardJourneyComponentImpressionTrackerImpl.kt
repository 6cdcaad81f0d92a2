/*
 * Reports impressions for onward-journey lists, choosing a manual or automatic load event from the
 * base class's source. When source is neither of those, both event properties are null and
 * reportScreenLoad sends nothing. Listing reports come from viewed items and screen-load reports
 * from items on screen.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.features.tracking.TrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.OnwardJourneyAutoLoadEvent
import com.valbelio.itvplayer.features.tracking.events.OnwardJourneyManualLoadEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

class OnwardJourneyComponentImpressionTrackerImpl(
    schedulersApplier: SchedulersApplier
) : ComponentImpressionTracker(schedulersApplier) {

    override val eventForReportListing: ListLoadEvent?
        get() = when (source) {
            Source.ONWARD_JOURNEY_MANUAL -> OnwardJourneyManualLoadEvent(
                itemsForReportListing
            )
            Source.ONWARD_JOURNEY_AUTOMATIC -> OnwardJourneyAutoLoadEvent(
                itemsForReportListing
            )
            else -> null
        }

    override val eventForReportScreenLoad: ListLoadEvent?
        get() = when (source) {
            Source.ONWARD_JOURNEY_MANUAL -> OnwardJourneyManualLoadEvent(
                itemsForReportScreenLoad
            )
            Source.ONWARD_JOURNEY_AUTOMATIC -> OnwardJourneyAutoLoadEvent(
                itemsForReportScreenLoad
            )
            else -> null
        }

    /**
     * Drops slider components that have no feed results, so an empty slider adds no listing entry;
     * other component types are kept even when empty.
     */
    override val itemsForReportListing: Set<TrackingData>
        get() = viewedItems
            .filterNot {
                it.type == ComponentType.SLIDER && it
                    .feedResults
                    .isEmpty()
            }
            .mapToSet { mapImpressions(it) }

    override val itemsForReportScreenLoad: Set<TrackingData>
        get() = onScreenItems
            .mapToSet { mapImpressions(it) }

    override fun reportScreenLoad(
        userJourneyTracker: UserJourneyTracker,
        args: List<String>
    ) {

        // Screen loads go out as list-load events, and impressions are cleared only when an event
        // was actually sent.
        val event = eventForReportScreenLoad

        event?.let {
            userJourneyTracker.sendListLoadEvent(it)
            clearReportedImpressions()
        }
    }
}
