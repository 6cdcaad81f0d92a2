/*
 * Tracking events for clicks, toggles and category selections on the cookie consent screens,
 * separate from the form submit and result events.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class CookieUserJourneyEvent : UserJourneyEvent() {
    object AcceptAllClick : CookieUserJourneyEvent()
    object SaveAndCloseClick : CookieUserJourneyEvent()
    object ManageConsentCookiesClick : CookieUserJourneyEvent()
    object AcceptAllCookiesClick : CookieUserJourneyEvent()
    /**
     * As data classes, two toggles with equal enabled and isTablet values compare equal; isTablet
     * is false when a caller omits it.
     */
    data class PerformanceCookieToggleEvent(val enabled: Boolean, val isTablet: Boolean = false) :
        CookieUserJourneyEvent()

    data class MarketingCookieToggleEvent(val enabled: Boolean, val isTablet: Boolean = false) :
        CookieUserJourneyEvent()

    object EssentialCookieSelectedEvent : CookieUserJourneyEvent()
    object PerformanceCookieSelectedEvent : CookieUserJourneyEvent()
    object MarketingCookieSelectedEvent : CookieUserJourneyEvent()

    companion object {}
}
