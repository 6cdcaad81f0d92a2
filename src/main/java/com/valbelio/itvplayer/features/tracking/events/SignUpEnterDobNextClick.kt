package com.valbelio.itvplayer.features.tracking.events

/**
 * data class for user click event on DOB screen
 * containing emailOptIn status.
 */
data class SignUpEnterDobNextClick(val emailOptIn: Boolean) : UserJourneyEvent()
