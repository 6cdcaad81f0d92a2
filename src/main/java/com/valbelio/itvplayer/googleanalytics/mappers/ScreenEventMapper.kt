/*
 * Declares how a ScreenOpenedEvent becomes a GaScreenEvent, with null for screens that are not
 * reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaScreenEvent

interface ScreenEventMapper {
    fun map(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent?
}
