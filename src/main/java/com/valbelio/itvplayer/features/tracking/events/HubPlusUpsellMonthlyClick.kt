package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered if the Monthly button on the Hub Plus Upsell is clicked
 */
object HubPlusUpsellMonthlyClick : UserJourneyEvent()
