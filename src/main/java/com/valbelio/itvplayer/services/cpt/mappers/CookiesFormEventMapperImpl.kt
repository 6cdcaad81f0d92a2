/*
 * Translates each cookie consent form event from the domain layer into its matching tracking form
 * event. The single map method is a when over the CookieFormEvent subtypes, covering accept-all,
 * save-and-exit, performance and marketing forms in submit, success and error stages. Accept-all
 * and save-and-exit results are returned without a constructor call, so the same instance comes
 * back every time, while performance and marketing results are new instances carrying the enabled
 * flag copied from the input.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptMarketingCookieFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptMarketingCookieFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptMarketingCookieFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptPerformanceCookieFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptPerformanceCookieFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptPerformanceCookieFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptSaveAndExitCookiesFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSaveAndExitCookiesFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptSaveAndExitCookiesFormSuccessEvent

import javax.inject.Inject

/**
 * Holds no state or dependencies; the empty injected constructor only lets the injector create it.
 */
internal class CookiesFormEventMapperImpl @Inject constructor() : CookiesFormEventMapper {
    /**
     * Used as an expression with no else branch, so every CookieFormEvent subtype must have a
     * branch here before the code builds; for example MarketingCookieFormErrorEvent with enabled =
     * false yields CptMarketingCookieFormErrorEvent(enabled = false), and enabled is the only
     * input value carried over.
     */
    override fun map(formEvent: CookieFormEvent): CptFormEvent = when (formEvent) {

        is CookieFormEvent.AcceptAllCookiesFormSubmitEvent ->
            CptAcceptAllCookiesFormSubmitEvent

        is CookieFormEvent.AcceptAllCookiesFormSuccessEvent ->
            CptAcceptAllCookiesFormSuccessEvent

        is CookieFormEvent.AcceptAllCookiesFormErrorEvent ->
            CptAcceptAllCookiesFormErrorEvent

        is CookieFormEvent.SaveAndExitCookiesFormSubmitEvent ->
            CptSaveAndExitCookiesFormSubmitEvent

        is CookieFormEvent.SaveAndExitCookiesFormSuccessEvent ->
            CptSaveAndExitCookiesFormSuccessEvent

        is CookieFormEvent.SaveAndExitCookiesFormErrorEvent ->
            CptSaveAndExitCookiesFormErrorEvent

        is CookieFormEvent.PerformanceCookieFormSubmitEvent ->
            CptPerformanceCookieFormSubmitEvent(enabled = formEvent.enabled)

        is CookieFormEvent.PerformanceCookieFormSuccessEvent ->
            CptPerformanceCookieFormSuccessEvent(enabled = formEvent.enabled)

        is CookieFormEvent.PerformanceCookieFormErrorEvent ->
            CptPerformanceCookieFormErrorEvent(enabled = formEvent.enabled)

        is CookieFormEvent.MarketingCookieFormSubmitEvent ->
            CptMarketingCookieFormSubmitEvent(enabled = formEvent.enabled)

        is CookieFormEvent.MarketingCookieFormSuccessEvent ->
            CptMarketingCookieFormSuccessEvent(enabled = formEvent.enabled)

        is CookieFormEvent.MarketingCookieFormErrorEvent ->
            CptMarketingCookieFormErrorEvent(enabled = formEvent.enabled)
    }
}
