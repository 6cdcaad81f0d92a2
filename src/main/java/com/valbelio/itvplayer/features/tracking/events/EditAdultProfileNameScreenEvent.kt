/*
 * A separate ScreenOpenedEvent singleton, distinct from EditAdultProfileNameOpenedEvent although
 * both have no fields.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameScreenEvent : ScreenOpenedEvent()
