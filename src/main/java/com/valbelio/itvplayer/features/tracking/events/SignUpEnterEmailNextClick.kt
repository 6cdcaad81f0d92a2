/*
 * User-journey event carrying the email opt-in flag, compared by value.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpEnterEmailNextClick(val emailOptIn: Boolean) : UserJourneyEvent()
