/*
 * Turns a news region picker screen load into the single fixed GaNewsRegionPickerScreenEvent.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent.NewsRegionPickerScreenLoadOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNewsRegionPickerScreenEvent

class NewsRegionPickerScreenEventTypeMapperImpl : NewsRegionPickerScreenEventTypeMapper {
    /**
     * The load event is the only case, and it maps to one constant value, so the GA event carries
     * no data from the event.
     */
    override fun map(event: NewsRegionPickerScreenOpenedEvent): GaNewsRegionPickerScreenEvent =
        when (event) {
            is NewsRegionPickerScreenLoadOpenedEvent -> GaNewsRegionPickerScreenEvent
        }
}
