package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenEvent

/**
 * Fixes the input type of ScreenEventTypeMapper to EvratoMatchCentreScreenEvent.
 */
interface EvratoMatchCentreScreenEventTypeMapper : ScreenEventTypeMapper<EvratoMatchCentreScreenEvent>
