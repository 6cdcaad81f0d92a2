package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.Production

/**
 * This event should be used when user clicked to downloads button to go to upsell screen.
 * If current screen is production screen this event should contain the related production.
 *
 * @property production the related production, or null.
 */
data class DownloadButtonToUpsellClick(
    val production: Production? = null
) : UserJourneyEvent()
