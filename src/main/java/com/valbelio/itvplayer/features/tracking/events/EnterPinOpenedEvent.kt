/*
 * ScreenOpenedEvent object with no fields, used for opening the PIN entry screen.
 */
package com.valbelio.itvplayer.features.tracking.events

object EnterPinOpenedEvent : ScreenOpenedEvent()
