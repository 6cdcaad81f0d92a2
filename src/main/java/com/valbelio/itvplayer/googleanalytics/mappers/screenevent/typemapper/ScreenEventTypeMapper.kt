package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

/**
 * Maps one family of screen-opened events to the Google Analytics screen event for each screen.
 */
interface ScreenEventTypeMapper<T> {
    fun map(event: T): GaScreenEvent
}
