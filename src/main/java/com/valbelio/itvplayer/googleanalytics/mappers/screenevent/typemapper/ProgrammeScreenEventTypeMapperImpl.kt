/*
 * Maps the one programme screen-load event subtype to a programme-page analytics event that
 * carries its production and screen variant.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProgrammeScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaProgrammeScreenEvent

internal class ProgrammeScreenEventTypeMapperImpl : ProgrammeScreenEventTypeMapper {
    /**
     * Declares the concrete GaProgrammePageScreenOpenedEvent as its return type, so direct callers
     * of this class get that type without a cast. The production and screenVariant values are
     * passed through unchanged.
     */
    override fun map(event: ProgrammeScreenOpenedEvent): GaProgrammeScreenEvent.GaProgrammePageScreenOpenedEvent =
        when (event) {
            is ProgrammeScreenOpenedEvent.ProgrammeScreenLoadOpenedEvent ->
                GaProgrammeScreenEvent.GaProgrammePageScreenOpenedEvent(
                    production = event.production,
                    screenVariant = event.screenVariant,
                )
        }
}
