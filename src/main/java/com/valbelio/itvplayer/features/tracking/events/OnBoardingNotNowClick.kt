/*
 * Singleton UserJourneyEvent without fields, so every reference is the same instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnBoardingNotNowClick : UserJourneyEvent()
