package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent.Companion.KEY_PROGRAMME_NAME
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaLiveScreenLoadEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

/** The live and FAST screen, with the programme the event's params name (empty when they name none). */
internal class LiveScreenEventTypeMapperImpl : LiveScreenEventTypeMapper {
    override fun map(event: ItvxLiveScreenLoadOpenedEvent): GaScreenEvent =
        GaLiveScreenLoadEvent(programme = event.params[KEY_PROGRAMME_NAME] as? String ?: "")
}
