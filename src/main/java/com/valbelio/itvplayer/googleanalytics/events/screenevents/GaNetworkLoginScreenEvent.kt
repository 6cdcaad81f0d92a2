/*
 * Groups the pairing and QR-code sign-in screens as singleton events, each with a fixed screen
 * name, the type login and a user_journey extra naming its flow. Each object builds its own
 * Bundle, and the sealed parent forwards it to GaScreenEvent as extras. The three network-login
 * popups and the two QR-code result popups also set screen_format to popup. The QR-code screen
 * itself sets only user_journey.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle

/**
 * bundle defaults to an empty Bundle, so subtypes without extras still supply extras.
 */
sealed class GaNetworkLoginScreenEvent(
    screenName: String,
    screenType: String,
    bundle: Bundle = Bundle(),
) : GaScreenEvent(screenName, screenType, extras = bundle) {
    /**
     * Being an object, each event has one instance, so its Bundle is built once rather than for
     * every report.
     */
    object GaNetworkLoginPairingOpenedEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network",
        screenType = "login",
        bundle = Bundle().apply {
            putString("screen_format", "popup")
            putString("user_journey", "network-login")
        }
    )

    object GaNetworkLoginFinishedOpenedEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network-finished",
        screenType = "login",
        bundle = Bundle().apply {
            putString("screen_format", "popup")
            putString("user_journey", "network-login")
        }
    )

    object GaNetworkLoginErrorOpenedEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network.error-something-went-wrong",
        screenType = "login",
        bundle = Bundle().apply {
            putString("screen_format", "popup")
            putString("user_journey", "network-login")
        }
    )

    object GaQRCodeSuccessEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network-finished-auto-sign-in",
        screenType = "login",
        bundle = Bundle().apply {
            // The keys go in a different order from the network-login events, but Bundle values
            // are read by key, so the order does not change what is stored.
            putString("user_journey", "qr-code-pairing")
            putString("screen_format", "popup")
        }
    )

    object GaQRCodeErrorEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network-auto-sign-in.error-something-went-wrong",
        screenType = "login",
        bundle = Bundle().apply {
            putString("user_journey", "qr-code-pairing")
            putString("screen_format", "popup")
        }
    )

    /**
     * Unlike the other objects, this one sets no screen_format extra.
     */
    object GaQRCodeScreenOpenedEvent : GaNetworkLoginScreenEvent(
        screenName = "hub.account.pairing-screen-network-auto-sign-in",
        screenType = "login",
        bundle = Bundle().apply {
            putString("user_journey", "qr-code-pairing")
        }
    )
}
