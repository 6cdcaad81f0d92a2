/*
 * UserJourneyEvent object with no properties, distinguished from other events only by its type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionInterstitialNoThanksClick : UserJourneyEvent()
