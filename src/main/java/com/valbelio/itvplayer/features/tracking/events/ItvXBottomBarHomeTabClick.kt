package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITVX bottom navigation bar Home tab is clicked.
 *
 */
object ItvXBottomBarHomeTabClick : UserJourneyEvent()
