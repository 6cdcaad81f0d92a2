/*
 * Player-screen tracking events for ad countdowns, trailer skips and the premium upsell, grouped
 * under one sealed type so handlers can match on them exhaustively.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class PlayerUserJourneyEvent : UserJourneyEvent() {

    /**
     * adId, adType and skipAvailable are always present. The ad-break details and content metadata
     * may be null, so consumers must handle their absence.
     */
    data class AdCountdownLoaded(
        val adId: String,
        val adBreakType: String?,
        val adType: String,
        val adBreakLengthSeconds: Int?,
        val adQuantity: Int?,
        val skipAvailable: Boolean,
        val contentId: String?,
        val contentTypeItv: String?,
        val programme: String?,
        val series: Int?,
        val episode: Int?,
        val genre: String?,
    ) : PlayerUserJourneyEvent()

    data class SkipTrailerClick(
        val adId: String,
        val adBreakType: String?,
        val programme: String?,
        val series: Int?,
        val episode: Int?,
        val contentId: String?,
        val contentTypeItv: String?,
        val genre: String?,
        val progress: Int,
    ) : PlayerUserJourneyEvent()

    /**
     * A singleton with no fields, so every occurrence is the same instance, unlike the data-class
     * events.
     */
    object SubscribeToPremiumClick : PlayerUserJourneyEvent()
}
