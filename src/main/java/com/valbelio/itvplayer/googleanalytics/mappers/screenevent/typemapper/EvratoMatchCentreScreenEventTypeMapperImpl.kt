/*
 * Copies the episodeCcid and match name of a match centre screen open into a
 * GaEvratoMatchCentreScreenEvent.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEvratoMatchCentreScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

class EvratoMatchCentreScreenEventTypeMapperImpl : EvratoMatchCentreScreenEventTypeMapper {
    /**
     * A new GA event is built on each call, with both fields passed through unchanged. The single
     * is-branch makes the when exhaustive over EvratoMatchCentreScreenEvent.
     */
    override fun map(event: EvratoMatchCentreScreenEvent): GaScreenEvent {
        return when (event) {
            is EvratoMatchCentreScreenOpenedEvent -> GaEvratoMatchCentreScreenEvent(
                episodeCcid = event.episodeCcid,
                matchName = event.matchName,
            )
        }
    }
}
