/*
 * Binds the generic screen event type mapper to UpsellScreenOpenedEvent as its input type.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent

interface UpsellScreenEventTypeMapper : ScreenEventTypeMapper<UpsellScreenOpenedEvent>
