/*
 * Models cookie consent form outcomes as tracking events, splitting each action into submit,
 * success and error cases so one attempt can be traced from request to result; the sealed parent
 * lets a when over them be exhaustive.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class CookieFormEvent : UserJourneyEvent() {
    data class PerformanceCookieFormSubmitEvent(val enabled: Boolean) : CookieFormEvent()
    data class PerformanceCookieFormSuccessEvent(val enabled: Boolean) : CookieFormEvent()
    data class PerformanceCookieFormErrorEvent(val enabled: Boolean) : CookieFormEvent()
    data class MarketingCookieFormSubmitEvent(val enabled: Boolean) : CookieFormEvent()
    data class MarketingCookieFormSuccessEvent(val enabled: Boolean) : CookieFormEvent()
    data class MarketingCookieFormErrorEvent(val enabled: Boolean) : CookieFormEvent()
    /**
     * Save-and-exit and accept-all carry no data, so one object instance serves every occurrence.
     */
    object SaveAndExitCookiesFormSubmitEvent : CookieFormEvent()
    object SaveAndExitCookiesFormSuccessEvent : CookieFormEvent()
    object SaveAndExitCookiesFormErrorEvent : CookieFormEvent()
    object AcceptAllCookiesFormSubmitEvent : CookieFormEvent()
    object AcceptAllCookiesFormSuccessEvent : CookieFormEvent()
    object AcceptAllCookiesFormErrorEvent : CookieFormEvent()
}
