package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITVX bottom navigation bar MyItvX tab is clicked.
 *
 */
object ItvXBottomBarMyItvXTabClick : UserJourneyEvent()
