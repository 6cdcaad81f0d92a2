/*
 * Specialises ScreenEventTypeMapper to HomeScreenOpenedEvent for mapping the main and kids home
 * screens.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent

interface HomeScreenEventTypeMapper : ScreenEventTypeMapper<HomeScreenOpenedEvent>
