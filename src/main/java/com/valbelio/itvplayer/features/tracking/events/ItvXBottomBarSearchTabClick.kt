package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITVX bottom navigation bar Search tab is clicked.
 *
 */
object ItvXBottomBarSearchTabClick : UserJourneyEvent()
