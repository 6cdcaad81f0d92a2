/*
 * Defines the closed set of user journey tracking events for network login pairing and QR code
 * pairing, each a UserJourneyEvent. Most cases are singleton data objects because they carry no
 * data; the two network login pairing failure cases are data classes holding an errorCode string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class NetworkLoginUserJourneyEvent : UserJourneyEvent() {
    data object NetworkLoginFinishedOkClick : NetworkLoginUserJourneyEvent()
    /**
     * Confirm and retry failures carry an errorCode, while the QR code failure cases below carry
     * none.
     */
    data class NetworkLoginPairingConfirmFailure(val errorCode: String) : NetworkLoginUserJourneyEvent()
    data object NetworkLoginPairingConfirmSuccess : NetworkLoginUserJourneyEvent()
    data object NetworkLoginPairingCancelClick : NetworkLoginUserJourneyEvent()
    data object NetworkLoginErrorCancelClick : NetworkLoginUserJourneyEvent()
    data class NetworkLoginPairingRetryFailure(val errorCode: String) : NetworkLoginUserJourneyEvent()
    data object NetworkLoginPairingRetrySuccess : NetworkLoginUserJourneyEvent()
    data object QRCodeErrorCancelClick : NetworkLoginUserJourneyEvent()
    data object QRCodeErrorTryAgainSuccess : NetworkLoginUserJourneyEvent()
    data object QRCodeErrorTryAgainFailure : NetworkLoginUserJourneyEvent()
    data object QRCodeFinishedOkClick : NetworkLoginUserJourneyEvent()
    data object QRCodePairSuccess : NetworkLoginUserJourneyEvent()
    data object QRCodePairFailure : NetworkLoginUserJourneyEvent()
}
