/*
 * Specialises ScreenEventTypeMapper to CategoriesScreenOpenedEvent, the input type of the
 * categories screen mapper.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent

interface CategoriesScreenEventTypeMapper : ScreenEventTypeMapper<CategoriesScreenOpenedEvent>
