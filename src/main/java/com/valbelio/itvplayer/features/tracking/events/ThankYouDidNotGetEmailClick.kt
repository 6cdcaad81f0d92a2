/*
 * UserJourneyEvent data class holding one boolean; equality and hash code follow that flag alone.
 */
package com.valbelio.itvplayer.features.tracking.events

data class ThankYouDidNotGetEmailClick(
    val svodUser: Boolean
) : UserJourneyEvent()
