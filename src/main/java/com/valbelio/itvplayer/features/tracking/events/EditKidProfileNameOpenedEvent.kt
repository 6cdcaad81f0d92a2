/*
 * ScreenOpenedEvent object with no fields, used for opening the kid profile name editor.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditKidProfileNameOpenedEvent : ScreenOpenedEvent()
