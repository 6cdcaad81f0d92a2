/*
 * Turns a collection page open into a GA collection page event whose name comes from the
 * collection name.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCollectionScreenEvent.GaCollectionPageScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate

internal class CollectionScreenEventTypeMapperImpl : CollectionScreenEventTypeMapper {
    /**
     * The name is lowercased before it is passed to hyphenate, so hyphenate always receives
     * lowercase text. The when covers the single subtype without an else.
     */
    override fun map(event: CollectionScreenEvent): GaCollectionPageScreenOpenedEvent =
        when (event) {
            is CollectionScreenEvent.CollectionPageScreenOpenedEvent ->
                GaCollectionPageScreenOpenedEvent(event.collectionName.lowercase().hyphenate())
        }
}
