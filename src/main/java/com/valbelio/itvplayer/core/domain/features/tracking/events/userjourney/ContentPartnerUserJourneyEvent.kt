/*
 * Holds one sealed subtype, a View All click identified solely by its rail name string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class ContentPartnerUserJourneyEvent : UserJourneyEvent() {

    data class ContentPartnerViewAllClickEvent(val railName: String) :
        ContentPartnerUserJourneyEvent()
}
