package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the user clicks on the get premium button in the ITVX Toolbar.
 *
 */
object ItvXTopBarPremiumClick : UserJourneyEvent()
