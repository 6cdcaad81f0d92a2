package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The steps of the network (TV pairing) and QR code sign-in screens. */
sealed class NetworkLoginScreenOpenedEvent : ScreenOpenedEvent() {
    object NetworkLoginErrorOpenedEvent : NetworkLoginScreenOpenedEvent()
    object NetworkLoginFinishedOpenedEvent : NetworkLoginScreenOpenedEvent()
    object NetworkLoginPairingOpenedEvent : NetworkLoginScreenOpenedEvent()
    object QRCodeErrorScreenEvent : NetworkLoginScreenOpenedEvent()
    object QRCodeScreenOpenedEvent : NetworkLoginScreenOpenedEvent()
    object QRCodeSuccessScreenEvent : NetworkLoginScreenOpenedEvent()
}
