/*
 * Enumerates six sign-up step values.
 */
package com.valbelio.itvplayer.googleanalytics.events

/**
 * Declaration order sets each constant's ordinal.
 */
enum class SignUpType {
    EMAIL, NAME, DOB, POSTCODE, THANK_YOU, CHOOSE_PLAN
}
