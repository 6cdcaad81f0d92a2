/*
 * A separate ScreenOpenedEvent singleton, distinct from EditKidProfileNameOpenedEvent although
 * both have no fields.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditKidsProfileNameScreenEvent : ScreenOpenedEvent()
