package com.valbelio.itvplayer.googleanalytics.mappers.screenevent

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

/**
 * Converts screen-opened events to analytics screen events; null when the screen is not reported.
 */
interface ScreenEventMapper {
    fun map(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent?
}
