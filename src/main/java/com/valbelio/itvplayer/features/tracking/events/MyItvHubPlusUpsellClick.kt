package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the Hub Plus upsell is clicked from the Subscriptions page in My ITV
 */
object MyItvHubPlusUpsellClick : UserJourneyEvent()
