/*
 * Specialises ScreenEventTypeMapper to NewsRegionPickerScreenOpenedEvent for the news region
 * picker screen.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent

interface NewsRegionPickerScreenEventTypeMapper : ScreenEventTypeMapper<NewsRegionPickerScreenOpenedEvent>
