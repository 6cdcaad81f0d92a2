/*
 * Wraps a banner impression as a UserJourneyEvent; its banner info is nullable, so an impression
 * may carry none.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner

sealed class BannerUserJourneyEvent : UserJourneyEvent() {

    data class BannerImpressionEvent(val adservedBannerInfo: CollectionBanner?) :
        BannerUserJourneyEvent()
}
