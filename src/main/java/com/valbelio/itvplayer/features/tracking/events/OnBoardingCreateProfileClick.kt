/*
 * Payload-free singleton journey event; Kotlin creates exactly one instance of this object.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnBoardingCreateProfileClick : UserJourneyEvent()
