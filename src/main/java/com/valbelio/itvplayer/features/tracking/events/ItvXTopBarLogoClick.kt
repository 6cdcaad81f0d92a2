package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the user clicks on the logo in the ITVX Toolbar.
 *
 */
object ItvXTopBarLogoClick : UserJourneyEvent()
