package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.googleanalytics.events.GaEvent

/**
 * Maps one family of user journey events to a Google Analytics event; null when the event is not
 * sent to Google Analytics.
 */
interface EventTypeMapper<T> {
    fun mapEvent(event: T): GaEvent?
}
