/*
 * Screen-opened event holding the marketing opt-in flag; two instances are equal when their flags
 * match.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpEnterNameOpenEvent(
    val marketingOptIn: Boolean
) : ScreenOpenedEvent()
