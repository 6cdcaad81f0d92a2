/*
 * Specialises ScreenEventTypeMapper to NetworkLoginScreenOpenedEvent for the network and QR code
 * login screens.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent

interface NetworkLoginScreenEventTypeMapper : ScreenEventTypeMapper<NetworkLoginScreenOpenedEvent>
