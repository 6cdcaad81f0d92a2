/*
 * Maps the login flow's screens to nested GaNetworkLoginScreenEvent values in two groups of three:
 * the pairing, error and finished screens of network login, and the open, error and success
 * screens of QR code login. Each subtype goes to one fixed GA value and no field of the event is
 * read, so the GA event records which step was shown but nothing about it. The when has no else,
 * so adding a subtype to NetworkLoginScreenOpenedEvent fails compilation here until a branch is
 * added.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.NetworkLoginErrorOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.NetworkLoginFinishedOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.NetworkLoginPairingOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.QRCodeErrorScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.QRCodeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.QRCodeSuccessScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaNetworkLoginErrorOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaNetworkLoginFinishedOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaNetworkLoginPairingOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaQRCodeErrorEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaQRCodeScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaNetworkLoginScreenEvent.GaQRCodeSuccessEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

internal class NetworkLoginScreenEventTypeMapperImpl : NetworkLoginScreenEventTypeMapper {
    /**
     * The is-checks return the same constant for any instance of a subtype, whatever data that
     * instance holds.
     */
    override fun map(event: NetworkLoginScreenOpenedEvent): GaScreenEvent =
        when (event) {
            is NetworkLoginPairingOpenedEvent -> GaNetworkLoginPairingOpenedEvent
            is NetworkLoginErrorOpenedEvent -> GaNetworkLoginErrorOpenedEvent
            is NetworkLoginFinishedOpenedEvent -> GaNetworkLoginFinishedOpenedEvent
            is QRCodeScreenOpenedEvent -> GaQRCodeScreenOpenedEvent
            is QRCodeErrorScreenEvent -> GaQRCodeErrorEvent
            is QRCodeSuccessScreenEvent -> GaQRCodeSuccessEvent
        }
}
