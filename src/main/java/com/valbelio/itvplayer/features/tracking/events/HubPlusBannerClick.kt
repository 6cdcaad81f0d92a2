package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when a user clicks the Hub Plus upsell banner from the carousel
 */
object HubPlusBannerClick : UserJourneyEvent()
