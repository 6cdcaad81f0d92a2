package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITVX bottom navigation bar Live tab is clicked.
 *
 */
object ItvXBottomBarLiveTabClick : UserJourneyEvent()
