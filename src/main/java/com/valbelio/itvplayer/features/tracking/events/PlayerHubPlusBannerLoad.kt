package com.valbelio.itvplayer.features.tracking.events

/**
 * Event which is triggered when Hub+ banner has been requested to be shown on the player screen
 */
object PlayerHubPlusBannerLoad : UserJourneyEvent()
