/*
 * Singleton user-journey event holding no data.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionBannerClick : UserJourneyEvent()
