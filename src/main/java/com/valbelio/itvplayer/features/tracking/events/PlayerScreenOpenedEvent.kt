/*
 * Screen-opened event carrying an instance string; not a data class, so it compares by reference.
 */
package com.valbelio.itvplayer.features.tracking.events

class PlayerScreenOpenedEvent(val instance: String) : ScreenOpenedEvent()
