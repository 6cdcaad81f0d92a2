package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the ITV logo in the top bar of the Home/Category screen is clicked.
 *
 */
object ItvLogoClick : UserJourneyEvent()
