/*
 * Turns the World Cup screen-load open event into a GaWorldCupScreenEvent, copying only its screen
 * variant across.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.WorldCupScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaWorldCupScreenEvent

internal class WorldCupScreenEventTypeMapperImpl : WorldCupScreenEventTypeMapper {

    override fun map(event: WorldCupScreenOpenedEvent): GaWorldCupScreenEvent {
        // This when has a single branch, so a new WorldCupScreenOpenedEvent subtype will not
        // compile until it is handled here.
        return when (event) {
            is WorldCupScreenOpenedEvent.WorldCupScreenLoadOpenedEvent -> GaWorldCupScreenEvent(event.screenVariant)
        }
    }
}
