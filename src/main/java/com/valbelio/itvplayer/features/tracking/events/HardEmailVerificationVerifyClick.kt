package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the user clicks the verify button for the hard student
 * membership upsell dialog.
 *
 */
object HardEmailVerificationVerifyClick : UserJourneyEvent()
