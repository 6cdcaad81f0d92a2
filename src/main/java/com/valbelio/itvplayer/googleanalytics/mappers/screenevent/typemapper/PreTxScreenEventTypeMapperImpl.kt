/*
 * Maps a pre-transmission screen-opened event to its Google Analytics screen event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PreTxScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaPreTxScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

/** The pre-transmission page of the item the event holds. */
internal class PreTxScreenEventTypeMapperImpl : PreTxScreenEventTypeMapper {
    /**
     * Always returns an event, handing over the item unchanged; nothing here checks its fields.
     */
    override fun map(event: PreTxScreenOpenedEvent): GaScreenEvent = GaPreTxScreenEvent(event.preTxItem)
}
