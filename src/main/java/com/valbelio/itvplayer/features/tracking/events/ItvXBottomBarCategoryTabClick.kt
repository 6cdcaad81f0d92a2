package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITVX bottom navigation bar Category tab is clicked.
 *
 */
object ItvXBottomBarCategoryTabClick : UserJourneyEvent()
