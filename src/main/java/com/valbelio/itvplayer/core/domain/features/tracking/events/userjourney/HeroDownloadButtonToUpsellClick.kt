package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * This event is sent when the hero download button is clicked and is an upsell.
 */
object HeroDownloadButtonToUpsellClick : UserJourneyEvent()
