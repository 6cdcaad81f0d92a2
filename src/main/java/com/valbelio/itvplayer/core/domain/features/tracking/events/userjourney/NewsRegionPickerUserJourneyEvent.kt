/*
 * News region picker tracking events: a sign-in click, and a region click carrying the region
 * string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class NewsRegionPickerUserJourneyEvent(
) : UserJourneyEvent() {
    data object SignInButtonClick : NewsRegionPickerUserJourneyEvent()
    data class RegionClick(val region: String) : NewsRegionPickerUserJourneyEvent()
}
