/*
 * Stateless UserJourneyEvent singleton; every use shares one instance, so it carries no per-click
 * data.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionInterstitialFreeTrialClick : UserJourneyEvent()
