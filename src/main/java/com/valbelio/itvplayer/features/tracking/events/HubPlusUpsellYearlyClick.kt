package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered if the Yearly button on the Hub Plus Upsell is clicked
 */
object HubPlusUpsellYearlyClick : UserJourneyEvent()
