package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent when the hero download button is clicked and is an upsell.
 *
 */
object HeroDownloadButtonToUpsellClick : UserJourneyEvent()
