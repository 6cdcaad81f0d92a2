/*
 * ScreenOpenedEvent object with no fields, used for opening adult profile editing.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileOpenedEvent : ScreenOpenedEvent()
