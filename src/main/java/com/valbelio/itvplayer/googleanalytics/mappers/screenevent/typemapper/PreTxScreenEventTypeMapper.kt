/*
 * Binds the generic screen event type mapper to PreTxScreenOpenedEvent as its input, adding no
 * members.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PreTxScreenOpenedEvent

interface PreTxScreenEventTypeMapper : ScreenEventTypeMapper<PreTxScreenOpenedEvent>
