/*
 * Data class user-journey event that records only the email opt-in flag.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpEnterNameNextClick(val emailOptIn: Boolean) : UserJourneyEvent()
