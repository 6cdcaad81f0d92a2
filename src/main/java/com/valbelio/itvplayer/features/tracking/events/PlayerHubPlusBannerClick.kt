package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when the CTA on the Hub+ banner on the player has been clicked
 */
object PlayerHubPlusBannerClick : UserJourneyEvent()
