/*
 * Picks the GA home screen event for either the main or the kids home screen. Both results are
 * fixed values, so nothing from the event is carried over.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaKidsHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMainHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import javax.inject.Inject

internal class HomeScreenEventTypeMapperImpl @Inject constructor() : HomeScreenEventTypeMapper {
    override fun map(event: HomeScreenOpenedEvent): GaScreenEvent =
        when (event) {
            HomeScreenOpenedEvent.MainHomeScreenOpenedEvent -> GaMainHomeScreenEvent
            HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent -> GaKidsHomeScreenEvent
        }
}
