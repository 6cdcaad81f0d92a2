/*
 * Binds the generic ScreenEventTypeMapper to WorldCupScreenOpenedEvent, giving World Cup screen
 * mapping its own injectable type.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.WorldCupScreenOpenedEvent

interface WorldCupScreenEventTypeMapper :
    ScreenEventTypeMapper<WorldCupScreenOpenedEvent>
