/*
 * Defines one screen-opened tracking event, whose only payload is a screen variant string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class WorldCupScreenOpenedEvent : ScreenOpenedEvent() {
    data class WorldCupScreenLoadOpenedEvent(val screenVariant: String) : WorldCupScreenOpenedEvent()
}
