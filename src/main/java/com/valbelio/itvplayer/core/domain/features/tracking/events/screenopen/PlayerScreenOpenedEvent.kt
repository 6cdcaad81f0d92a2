/*
 * Screen-opened event for the player, holding only an instance string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

data class PlayerScreenOpenedEvent(val instance: String) : ScreenOpenedEvent()
