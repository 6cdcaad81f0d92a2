/*
 * Defines one screen-opened tracking event, whose only payload is a category string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class UpcomingScreenOpenedEvent : ScreenOpenedEvent() {
    data class UpcomingScreenLoadOpenedEvent(val category: String) : UpcomingScreenOpenedEvent()
}
