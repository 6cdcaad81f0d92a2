/*
 * Maps a kids collection page open to one fixed GA kids collection event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent.KidsCollectionPageScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaKidsCollectionScreenEvent

internal class KidsCollectionScreenEventTypeMapperImpl : KidsCollectionScreenEventTypeMapper {
    /**
     * Every kids collection page yields the same GaKidsCollectionScreenEvent value, so which
     * collection was opened is not passed on.
     */
    override fun map(event: KidsCollectionScreenOpenedEvent): GaKidsCollectionScreenEvent =
        when (event) {
            is KidsCollectionPageScreenOpenedEvent -> GaKidsCollectionScreenEvent
        }
}
