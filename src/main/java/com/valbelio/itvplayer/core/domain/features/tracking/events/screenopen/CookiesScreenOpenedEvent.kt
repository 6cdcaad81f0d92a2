package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The cookie settings screens and the cookie policy review pop-up opened. */
sealed class CookiesScreenOpenedEvent : ScreenOpenedEvent() {
    object CookiesPolicyReviewPopUpOpenedEvent : CookiesScreenOpenedEvent()
    object EssentialCookieScreenOpenedEvent : CookiesScreenOpenedEvent()
    object ManageCookiesScreenOpenedEvent : CookiesScreenOpenedEvent()
    object MarketingCookieScreenOpenedEvent : CookiesScreenOpenedEvent()
    object PerformanceCookieScreenOpenedEvent : CookiesScreenOpenedEvent()
}
