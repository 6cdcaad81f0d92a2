package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent

/**
 * Converts screen-opened events to cpt screen events; null when the screen is not reported.
 */
interface ScreenEventMapper {
    fun map(screenOpenedEvent: ScreenOpenedEvent): CptScreenEvent?
}
