/*
 * Maps the upcoming screen-load event to a GaUpcomingScreenEvent built from its category.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpcomingScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaUpcomingScreenEvent

internal class UpcomingScreenEventTypeMapperImpl : UpcomingScreenEventTypeMapper {
    /**
     * The return type is the concrete GaUpcomingScreenEvent, so direct callers need no cast. The
     * single branch alone makes the when exhaustive.
     */
    override fun map(event: UpcomingScreenOpenedEvent): GaUpcomingScreenEvent =
        when (event) {
            is UpcomingScreenOpenedEvent.UpcomingScreenLoadOpenedEvent ->
                GaUpcomingScreenEvent(event.category)
        }
}
