package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the user clicks on the profile button in the ITVX Toolbar.
 *
 */
object ItvXTopBarProfileClick : UserJourneyEvent()
