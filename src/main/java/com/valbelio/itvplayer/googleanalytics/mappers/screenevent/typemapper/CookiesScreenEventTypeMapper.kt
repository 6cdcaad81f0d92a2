/*
 * Specialises ScreenEventTypeMapper to CookiesScreenOpenedEvent for mapping the cookie screens.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent

interface CookiesScreenEventTypeMapper : ScreenEventTypeMapper<CookiesScreenOpenedEvent>
