/*
 * ScreenOpenedEvent object with no fields, used for opening the adult profile name editor.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameOpenedEvent : ScreenOpenedEvent()
