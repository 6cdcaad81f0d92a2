/*
 * Turns each network-login and QR-code pairing user-journey event into a Google Analytics event,
 * choosing either a click or a form-submission type. Every branch starts from the shared base map
 * that mapUtils.addInitialParameters() returns and then adds fixed screen, button, form, response
 * and journey values. Only the failure branches add an error_code. Branches for the typed-code
 * confirm flow tag user_journey "network-login", and branches for the automatic QR flow tag
 * "qr-code-pairing". The when has no else branch, so a new event subtype will not compile until it
 * is given a branch here.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * Holds no state of its own; the injected GaMapUtils supplies the common parameters that begin
 * every map built here.
 */
class NetworkLoginEventTypeMapper @Inject constructor(private val mapUtils: GaMapUtils) : EventTypeMapper<NetworkLoginUserJourneyEvent> {

    /**
     * Builds a fresh map for each call, so concurrent or repeated events never share parameter
     * maps.
     */
    override fun mapEvent(event: NetworkLoginUserJourneyEvent): GaEvent {
        return when (event) {
            is NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmSuccess -> {
                // A successful confirm is recorded as a form submission on the main pairing screen
                // with response "success" and no error_code key.
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("confirm"))
                    put("form_type", STRING("confirm-qr-code"))
                    put("response", STRING("success"))
                    put("user_journey", STRING("network-login"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmFailure -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("confirm"))
                    put("form_type", STRING("confirm-qr-code"))
                    put("response", STRING("failure"))
                    // The event's error code is lowercased with Kotlin's locale-independent
                    // lowercase(), so "NETWORK_TIMEOUT" becomes "network_timeout" on every device.
                    put("error_code", STRING(event.errorCode.lowercase()))
                    put("user_journey", STRING("network-login"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginPairingRetryFailure -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    // Retries happen on the error screen, so screen_name carries the error suffix
                    // and the button is "try again", while form_type stays "confirm-qr-code" as in
                    // the first attempt.
                    put("screen_name", STRING("hub.account.pairing-screen-network.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("try again"))
                    put("form_type", STRING("confirm-qr-code"))
                    put("response", STRING("failure"))
                    put("error_code", STRING(event.errorCode.lowercase()))
                    put("user_journey", STRING("network-login"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginPairingRetrySuccess -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("try again"))
                    put("form_type", STRING("confirm-qr-code"))
                    put("response", STRING("success"))
                    put("user_journey", STRING("network-login"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginPairingCancelClick -> {
                // The plain click branches record only screen, screen type and button, with no
                // form_type, response or user_journey.
                GaEvent(EventType.CLICK_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("cancel"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginFinishedOkClick -> {
                GaEvent(EventType.CLICK_EVENT, mapUtils.addInitialParameters().apply {
                    // The finished screen has its own name, distinct from the pairing screen, so
                    // the "ok" click can be told apart from the cancel clicks.
                    put("screen_name", STRING("hub.account.pairing-screen-network-finished"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("ok"))
                })
            }
            is NetworkLoginUserJourneyEvent.NetworkLoginErrorCancelClick -> {
                GaEvent(EventType.CLICK_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("cancel"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodeErrorCancelClick -> {
                // The QR-code branches use the "auto-sign-in" screen names and tag user_journey
                // "qr-code-pairing" rather than "network-login".
                GaEvent(EventType.CLICK_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-auto-sign-in.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("cancel"))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodeErrorTryAgainFailure -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-auto-sign-in.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("try again"))
                    // Retries in the automatic flow report form_type "autoconfirm-qr-code" instead
                    // of the "confirm-qr-code" used by the typed-code flow.
                    put("form_type", STRING("autoconfirm-qr-code"))
                    put("response", STRING("failure"))
                    // This error_code is a fixed message lowercased at run time, not a value read
                    // from the event, so every failure of this kind reports the same text.
                    put("error_code", STRING("Sorry, there was a problem trying to sign you in".lowercase()))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodeErrorTryAgainSuccess -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-auto-sign-in.error-something-went-wrong"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("try again"))
                    put("form_type", STRING("autoconfirm-qr-code"))
                    put("response", STRING("success"))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodeFinishedOkClick -> {
                GaEvent(EventType.CLICK_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-finished-auto-sign-in"))
                    put("screen_type", STRING("login"))
                    put("button_name", STRING("ok"))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodePairFailure -> {
                // The automatic pair attempt has no button behind it, so its branches omit
                // button_name and record only the form result.
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-auto-sign-in"))
                    put("screen_type", STRING("login"))
                    put("form_type", STRING("autoconfirm-qr-code"))
                    put("response", STRING("failure"))
                    put("error_code", STRING("Sorry, there was a problem trying to sign you in".lowercase()))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
            is NetworkLoginUserJourneyEvent.QRCodePairSuccess -> {
                GaEvent(EventType.FORM_SUBMISSION_EVENT, mapUtils.addInitialParameters().apply {
                    put("screen_name", STRING("hub.account.pairing-screen-network-auto-sign-in"))
                    put("screen_type", STRING("login"))
                    put("form_type", STRING("autoconfirm-qr-code"))
                    put("response", STRING("success"))
                    put("user_journey", STRING("qr-code-pairing"))
                })
            }
        }
    }
}
